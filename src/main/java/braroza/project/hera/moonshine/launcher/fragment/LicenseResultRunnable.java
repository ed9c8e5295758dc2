package braroza.project.hera.moonshine.launcher.fragment;

/**
 * Runs on the main thread: dialog -1 means allowed and opens the home screen; 0 (unlicensed) and
 * 1 (retry) are shown through MainActivity.onCreateDialog.
 */
final class LicenseResultRunnable implements Runnable
{
    final LicenseFragment fragment;
    final int dialog;

    LicenseResultRunnable(LicenseFragment licensefragment, int dialogId)
    {
        fragment = licensefragment;
        dialog = dialogId;
    }

    @Override
    public final void run()
    {
        if(dialog == -1)
            fragment.showHome();
        else
            fragment.k().showDialog(dialog);
    }
}
