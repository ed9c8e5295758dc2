/*
 * Click handler: after the tracker call it asks the system to view a fixed store listing with an
 * ACTION_VIEW intent. If no activity can handle the intent, startActivity throws
 * ActivityNotFoundException. That exception is caught and turned into a short toast built on
 * fragment.k(), so the click does not crash the app.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.ThemeApp;

final class MuzeiListener implements View.OnClickListener
{
	final HomeFragment fragment;
		
	MuzeiListener(HomeFragment homefragment)
	{			
		fragment = homefragment;
	}

	@Override
	public final void onClick(View v)
	{
        //Send button press to Google Analytics
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "get_muzei").a());
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=braroza.neon.moonshine.icons.theme"));
        try
        {
            fragment.startActivity(intent);
        }
        catch (ActivityNotFoundException anfe)
        {
            Toast.makeText(fragment.k(), "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
        }
	}
	
}
