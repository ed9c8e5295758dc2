/*
 * Records a visit_gplus button press through ThemeApp's tracker, then opens the app_gplus string
 * resource as a URL with ACTION_VIEW; ContactFragment attaches it to the gplus button.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

final class ContactGplusClickListener implements View.OnClickListener {
	final ContactFragment fragment;
	
	ContactGplusClickListener(ContactFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_gplus").a());
		
		// When no app can open the URL, ActivityNotFoundException is caught as a RuntimeException
		// and printed, so the tap has no effect.
		try {
			
			fragment.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(fragment.getString(R.string.app_gplus))));
		} catch (RuntimeException e) { e.printStackTrace(); }
		
	}
}
