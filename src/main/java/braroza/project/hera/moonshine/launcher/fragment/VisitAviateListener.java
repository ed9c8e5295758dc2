/*
 * On a dialog button click, logs a ui_action event in the apply_theme category to the tracker. It
 * then hands the fragment's a method an ACTION_VIEW intent for a fixed Play Store URI. The dialog
 * and button arguments are not used.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import braroza.project.hera.moonshine.launcher.ThemeApp;

/**
 * The click listener that opens the Play Store page of Aviate.
 */
final class VisitAviateListener implements DialogInterface.OnClickListener {

    final ApplyFragment fragment;

    VisitAviateListener(ApplyFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "apply_theme", "visit_aviate").a());

        // ACTION_VIEW on an https URI lets the system pick a handler, such as a browser or the
        // store app.
        Intent i = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tul.aviate"));

        fragment.a(i);
    }
}
