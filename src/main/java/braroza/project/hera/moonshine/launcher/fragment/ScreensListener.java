/*
 * Click handler: after the tracker call it passes a new ScreenshotsFragment tagged "ScreensFrag"
 * into the call chain that starts at fragment.k(). A fresh fragment object is created on every
 * click.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;

import braroza.project.hera.moonshine.launcher.ThemeApp;

final class ScreensListener implements View.OnClickListener
{
	final HomeFragment fragment;
		
	ScreensListener(HomeFragment homefragment)
	{			
		fragment = homefragment;
	}

	@Override
	public final void onClick(View v)
	{
        //Send button press to Google Analytics
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "view_screens").a());
		fragment.k().d().a().b(new ScreenshotsFragment(), "ScreensFrag").b();
	}
}
