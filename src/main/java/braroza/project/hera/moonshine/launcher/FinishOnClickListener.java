/*
 * Click listener that finishes the MainActivity it was built with, whichever button was pressed,
 * since onClick ignores the which argument.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;

final class FinishOnClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivity activity;

    FinishOnClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
