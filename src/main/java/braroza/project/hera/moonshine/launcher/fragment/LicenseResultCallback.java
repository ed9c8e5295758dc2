/*
 * Maps each checker outcome to the code a LicenseResultRunnable receives: -1 for allow, 0 for
 * dontAllow and 1 for applicationError.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import braroza.project.hera.moonshine.launcher.MainActivity;

import com.google.android.vending.licensing.LicenseCheckerCallback;

/**
 * Hears the licence check on the checker's thread and hands each answer to the main thread.
 */
final class LicenseResultCallback implements LicenseCheckerCallback
{
    final LicenseFragment fragment;

    LicenseResultCallback(LicenseFragment licensefragment)
    {
        fragment = licensefragment;
    }

    @Override
    public final void allow()
    {
        // -1 is not a dialog id; the runnable treats it as the allowed case and opens the home
        // screen instead of showing a dialog.
        MainActivity.getMainHandler().post(new LicenseResultRunnable(fragment, -1));
    }

    @Override
    public final void dontAllow()
    {
        MainActivity.getMainHandler().post(new LicenseResultRunnable(fragment, 0));
    }

    @Override
    public final void applicationError()
    {
        MainActivity.getMainHandler().post(new LicenseResultRunnable(fragment, 1));
    }
}
