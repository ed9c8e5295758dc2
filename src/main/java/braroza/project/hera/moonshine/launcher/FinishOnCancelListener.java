/*
 * Cancel listener for a dialog that finishes the MainActivity it was built with, so cancelling the
 * dialog also closes that activity.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;

final class FinishOnCancelListener
    implements android.content.DialogInterface.OnCancelListener
{

    final MainActivity activity;

    FinishOnCancelListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
