package braroza.project.hera.moonshine.launcher.dialog.theme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.m;

import braroza.project.hera.moonshine.launcher.R;

/**
 * Single choice of the app themes; the argument "position" is checked when it opens. A choice
 * closes the dialog and goes to the host activity's ThemeChangeListener.
 */
public final class ThemeRadioDialog extends m
{
    @Override
    public final Dialog d()
    {
        int position = getArguments().getInt("position");
        return new AlertDialog.Builder(C)
                .setTitle(R.string.app_theme_dialog_title)
                .setSingleChoiceItems(R.array.app_theme_names, position, new ThemeChoiceListener(this))
                .create();
    }
}
