package braroza.project.hera.moonshine.launcher.welcome;

import android.view.View;

/**
 * Ends the tour and returns to the screen that started it.
 */
final class SkipListener implements View.OnClickListener
{
    final WelcomeBase activity;

    SkipListener(WelcomeBase welcomebase)
    {
        activity = welcomebase;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
