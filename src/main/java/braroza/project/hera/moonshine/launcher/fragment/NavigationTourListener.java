/*
 * Click handler for the navigation tour button: after the tracker call it opens the left or right
 * drawer of the DrawerHost cast from fragment.k(), flipping HomeFragment.tourState each time.
 * Presses therefore alternate left, right, left for as long as that fragment instance lives.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerHost;

final class NavigationTourListener implements View.OnClickListener
{
	
	final HomeFragment fragment;
		
	NavigationTourListener(HomeFragment homefragment)
	{			
		fragment = homefragment;
	}

	@Override
	public final void onClick(View v)
	{
        //Send button press to Google Analytics
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "navigation_tour").a());
		if(fragment.tourState == 0)
        {
            ((DrawerHost) fragment.k()).openLeftDrawer();
            fragment.tourState = 1;
        }
        else
        {
            ((DrawerHost) fragment.k()).openRightDrawer();
			fragment.tourState = 0;
        }
			
	}
	
}
