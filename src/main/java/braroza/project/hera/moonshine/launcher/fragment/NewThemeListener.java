/*
 * Click handler: after the tracker call it opens a store details page with an ACTION_VIEW intent.
 * The id appended to the fixed address is what fragment.a(R.string.card5_package_name) returns. If
 * no activity can handle the intent, the ActivityNotFoundException is caught and shown as a short
 * toast built on fragment.k().
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

final class NewThemeListener implements View.OnClickListener
{
	final HomeFragment fragment;
		
	NewThemeListener(HomeFragment homefragment)
	{			
		fragment = homefragment;
	}

	@Override
	public final void onClick(View v)
	{
        //Send button press to Google Analytics
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "new_theme").a());
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.a(R.string.card5_package_name)));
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
