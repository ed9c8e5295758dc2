/*
 * Dialog button listener whose only effect is a tracker call: it passes aq.a("ui_action",
 * "apply_wallpaper", "No Internet").a() to the tracker that ThemeApp.onCreate sets.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;

import com.google.a.a.a.aq;

final class NoInternetClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivity activity;

    NoInternetClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
    }
}
