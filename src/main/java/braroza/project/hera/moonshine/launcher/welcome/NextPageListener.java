package braroza.project.hera.moonshine.launcher.welcome;

import android.view.View;
import android.widget.ViewFlipper;

/**
 * Shows the next tour page; on the last page it ends the tour.
 */
final class NextPageListener implements View.OnClickListener
{
    final WelcomeBase activity;
    final ViewFlipper pages;

    NextPageListener(WelcomeBase welcomebase, ViewFlipper viewflipper)
    {
        activity = welcomebase;
        pages = viewflipper;
    }

    @Override
    public final void onClick(View v)
    {
        if(pages.getDisplayedChild() == pages.getChildCount() - 1)
            activity.finish();
        else
            pages.showNext();
    }
}
