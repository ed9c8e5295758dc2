/*
 * Inflates fragment_screenshots as its whole view and reports a screen view to the app tracker
 * each time e() runs.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

/**
 * The screenshots page opened from the home screen's Screens button.
 */
public final class ScreenshotsFragment extends Fragment
{
    /**
     * The value sent under "&cd" with each of those hits; changing it changes how this screen is
     * named in the tracker.
     */
    final String screenName = "ScreensFrag";

    @Override
    public final void e()
    {
        super.e();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", screenName).a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_screenshots, container, false);
    }
}
