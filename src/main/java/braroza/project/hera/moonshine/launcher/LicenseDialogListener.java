/*
 * Dialog button listener whose action is fixed by the flag passed at construction; showLicense
 * starts equal to that flag and is never changed inside this class.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import braroza.project.hera.moonshine.launcher.fragment.LicenseFragment;

final class LicenseDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivity activity;
    final boolean initialShowLicense;
    boolean showLicense;

    LicenseDialogListener(MainActivity mainactivity, boolean flag)
    {
        activity = mainactivity;
        initialShowLicense = flag;
        showLicense = initialShowLicense;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // When true, a new LicenseFragment tagged "LicenseFrag" goes through the activity's
        // fragmentManager call chain, and the activity stays open.
        if(showLicense)
            activity.fragmentManager.a().b(new LicenseFragment(), "LicenseFrag").b();
        else
        {
            // Otherwise the listener starts a VIEW intent on a URI made by appending this app's
            // package name to a fixed prefix, then finishes the activity.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder("http://market.android.com/details?id=")).append(activity.getPackageName()).toString()));
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
