/*
 * Click handler: after the tracker call it starts WelcomeBase with an explicit intent built on
 * fragment.k(). Unlike the store listeners, it catches no ActivityNotFoundException, so
 * WelcomeBase must be a declared activity.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.view.View;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.welcome.WelcomeBase;

final class StartTourListener implements View.OnClickListener
{
	
	final HomeFragment fragment;
		
	StartTourListener(HomeFragment homefragment)
	{			
		fragment = homefragment;
	}

	@Override
	public final void onClick(View v)
	{
		//Send button press to Google Analytics
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "start_tour").a());
        Intent intent = new Intent(fragment.k(), WelcomeBase.class);
        fragment.startActivity(intent);
	}
	
}
