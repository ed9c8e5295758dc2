package braroza.project.hera.moonshine.launcher.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import braroza.project.hera.moonshine.launcher.ThemeApp;

/**
 * The click listener that opens the Play Store page of a launcher the theme dialog host could not
 * find (GO Launcher EX and Aviate have their own listeners).
 */
final class VisitStoreListener implements DialogInterface.OnClickListener {

    final ApplyFragment fragment;
    final String launcherPackage;
    final String key;

    VisitStoreListener(ApplyFragment fragment, String launcherPackage, String launcherKey) {

        this.fragment = fragment;
        this.launcherPackage = launcherPackage;
        key = launcherKey;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "apply_theme", "visit_" + key).a());

        Intent i = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + launcherPackage));

        fragment.a(i);
    }
}
