/*
 * Runnable that clears MainActivity.backPressPending when it runs, and holds the activity
 * reference until then.
 */
package braroza.project.hera.moonshine.launcher;

final class ResetFlagRunnable
    implements Runnable
{

    final MainActivity activity;

    ResetFlagRunnable(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public final void run()
    {
        activity.backPressPending = false;
    }
}
