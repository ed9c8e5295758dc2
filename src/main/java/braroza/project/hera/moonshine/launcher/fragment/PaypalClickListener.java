/*
 * Click handler for the about screen: it passes a ui_action/button_press event label to the app
 * tracker, then builds an ACTION_VIEW intent for a fixed PayPal button page and hands it to the
 * AboutFragment's a method.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import com.google.a.a.a.aq;

final class PaypalClickListener implements View.OnClickListener {

	final AboutFragment fragment;

	PaypalClickListener(AboutFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v) {
        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "visit_exampledev_playstore").a());

        // ACTION_VIEW with a web URI lets the system pick a browser or another app that handles
        // that address.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID"));
        fragment.a(intent);

	}

}
