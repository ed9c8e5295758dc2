package braroza.project.hera.moonshine.launcher.dialog.theme;

import android.content.DialogInterface;

import braroza.project.hera.moonshine.launcher.dialog.listener.ThemeChangeListener;

/**
 * Closes the theme dialog, then hands the chosen row to the host activity, which saves it and
 * restarts in that theme.
 */
final class ThemeChoiceListener implements DialogInterface.OnClickListener
{
    final ThemeRadioDialog dialog;

    ThemeChoiceListener(ThemeRadioDialog themeradiodialog)
    {
        dialog = themeradiodialog;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which)
    {
        ThemeChangeListener listener = (ThemeChangeListener) dialog.k();
        dialog.J();
        listener.saveThemePosition(which);
    }
}
