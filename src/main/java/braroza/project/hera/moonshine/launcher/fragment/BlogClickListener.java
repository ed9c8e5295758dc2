/*
 * Opens the app_blog string resource as a URL with ACTION_VIEW after recording a visit_blog button
 * press through ThemeApp's tracker; ContactFragment attaches it to the blog button.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

// Blog Button
final class BlogClickListener implements View.OnClickListener {
	final Fragment fragment;
	
	BlogClickListener(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_blog").a());
		
		// If no app can open the URL, startActivity throws ActivityNotFoundException, a
		// RuntimeException; it is only printed, so the tap does nothing.
		try {
			
			fragment.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(fragment.getString(R.string.app_blog))));
		} catch (RuntimeException e) { e.printStackTrace(); }
	}
}
