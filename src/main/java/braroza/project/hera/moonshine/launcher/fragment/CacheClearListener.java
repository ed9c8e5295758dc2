/*
 * Clears the app cache when the settings cache button is pressed, shows a toast, then hides the
 * original size label and shows the size measured again in a second label.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.ThemeApp;

final class CacheClearListener implements View.OnClickListener {
        final SettingsFragment settingsFragment;
        final TextView sizeText;
        final TextView updatedText;

        CacheClearListener(SettingsFragment settingsFragment, TextView sizeText, TextView updatedText) {
            this.settingsFragment = settingsFragment;
            this.sizeText = sizeText;
            this.updatedText = updatedText;
        }

        @Override
        public final void onClick(View v) {
            ThemeApp.clearCache(settingsFragment.getActivity());
            Toast.makeText(settingsFragment.getActivity(), "Cache Cleared Successfully", Toast.LENGTH_SHORT).show();
            // The labels are swapped instead of rewriting sizeText, so the Current Cache Size
            // prefix is left behind and the updated label holds only the formatted number.
            sizeText.setVisibility(View.GONE);
            updatedText.setVisibility(View.VISIBLE);
            updatedText.setText(SettingsFragment.formatSize(ThemeApp.getCacheSize()));
        }
    }
