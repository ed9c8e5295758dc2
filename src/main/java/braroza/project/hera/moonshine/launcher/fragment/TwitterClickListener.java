/*
 * Click handler for the about screen: it passes a ui_action/button_press event label to the app
 * tracker, then builds an ACTION_VIEW intent for a fixed Twitter page and hands it to the
 * AboutFragment's a method.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import com.google.a.a.a.aq;

final class TwitterClickListener implements View.OnClickListener {

	final AboutFragment fragment;

	TwitterClickListener(final AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public void onClick(View v) {
        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "follow_exampledev").a());

        // ACTION_VIEW with a web URI lets the system pick a browser or another app that handles
        // that address.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.twitter.com/exampledev"));
        fragment.a(intent);
        
	}

}
