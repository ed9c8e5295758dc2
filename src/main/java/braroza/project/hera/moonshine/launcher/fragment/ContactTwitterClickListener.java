/*
 * Records a visit_twitter button press through ThemeApp's tracker, then opens the app_twitter
 * string resource as a URL with ACTION_VIEW; ContactFragment attaches it to the twitter button.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

// Twitter Button
final class ContactTwitterClickListener implements View.OnClickListener {
	final ContactFragment fragment;
	
	ContactTwitterClickListener(ContactFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_twitter").a());

		// Both building the intent and starting it sit inside the try, so an
		// ActivityNotFoundException from an unhandled URL is printed instead of crashing the
		// click.
		try {
			
			final Intent browser = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(fragment.getString(R.string.app_twitter)));
			fragment.startActivity(browser);
		} catch (RuntimeException e) { e.printStackTrace(); }
	}
}
