/*
 * Handles taps on the app-theme settings list. Each tap first passes the tracker a value built
 * from three fixed strings, then only the row at position 0 opens the theme dialog through
 * SettingsFragment.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;
import android.widget.AdapterView;

import braroza.project.hera.moonshine.launcher.ThemeApp;

final class AppThemeItemClickListener implements AdapterView.OnItemClickListener {

        final SettingsFragment settingsFragment;

        AppThemeItemClickListener(SettingsFragment settingsFragment) {
            this.settingsFragment = settingsFragment;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "change_app_theme").a());

                        // Other positions have no case and do nothing, so new rows in this list
                        // need their own case here.
                        switch (position) {
                case 0: {

                    settingsFragment.showAppThemeDialog();
                    break;
                }
            }
        }

        }
