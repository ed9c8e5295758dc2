/*
 * Click handler for the right drawer arrow: after the tracker call it casts what fragment.k()
 * returns to DrawerHost and opens the right drawer, so that object must implement DrawerHost or
 * the cast throws.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerHost;

final class ArrowRightListener implements View.OnClickListener
{
	
	final HomeFragment fragment;
	
	ArrowRightListener(HomeFragment homefragment) 
	{			
		fragment = homefragment;
	}

	@Override
	public final void onClick(View v)
	{
		//Send button press to Google Analytics
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "drawer_arrow_right").a());
		((DrawerHost) fragment.k()).openRightDrawer();
	}
	
}
