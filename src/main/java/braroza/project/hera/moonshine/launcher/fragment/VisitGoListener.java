/*
 * Each dialog click sends one apply_theme ui_action event to the tracker. It then passes an
 * ACTION_VIEW intent for a fixed Play Store URI to the fragment's a method, whatever the dialog or
 * button.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import braroza.project.hera.moonshine.launcher.ThemeApp;

/**
 * The click listener that opens the Play Store page of GO Launcher EX.
 */
final class VisitGoListener implements DialogInterface.OnClickListener {

    final ApplyFragment fragment;

    VisitGoListener(ApplyFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "apply_theme", "visit_go").a());

        // setData returns the same intent, so the view action and the URI are built in one
        // expression.
        Intent i = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gau.go.launcherex"));

        fragment.a(i);
    }
}
