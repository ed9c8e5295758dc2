/*
 * Dialog button listener that records the same tracker entry as NoInternetClickListener, built
 * from "ui_action", "apply_wallpaper" and "No Internet", and triggers nothing else here.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;

import com.google.a.a.a.aq;

final class NoInternetRetryListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivity activity;

    NoInternetRetryListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
    }
}
