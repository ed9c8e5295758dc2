/*
 * Handles taps on the second settings list by passing the tracker a fixed value and, for the row
 * at position 0, showing a changelog dialog through the fragment's manager.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.dialog.ChangelogDialogFragment;

final class ChangelogItemClickListener implements AdapterView.OnItemClickListener {

        final SettingsFragment settingsFragment;

        ChangelogItemClickListener(SettingsFragment settingsFragment) {
            this.settingsFragment = settingsFragment;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "changlog_dialog_from_settings").a());

            FragmentManager manager = settingsFragment.getFragmentManager();
                        // Only position 0 acts, and each tap creates and shows a fresh dialog
                        // instance under the tag Dialog.
                        switch(position) {
                case 0: {
                    new ChangelogDialogFragment().show(manager, "Dialog");
                    break;
                }
            }
        }

        }
