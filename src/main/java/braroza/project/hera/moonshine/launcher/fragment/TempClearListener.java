package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.ThemeApp;

/**
 * Same flow as CacheClearListener, but for external storage. The clear call here takes no
 * Activity.
 */
final class TempClearListener implements View.OnClickListener {
        final SettingsFragment settingsFragment;
        final TextView sizeText;
        final TextView updatedText;

        TempClearListener(SettingsFragment settingsFragment, TextView sizeText, TextView updatedText) {
            this.settingsFragment = settingsFragment;
            this.sizeText = sizeText;
            this.updatedText = updatedText;
        }

        @Override
        public final void onClick(View v) {
            ThemeApp.clearExternalCache();
            Toast.makeText(settingsFragment.getActivity(), "Temp Cleared Successfully", Toast.LENGTH_SHORT).show();
            sizeText.setVisibility(View.GONE);
            updatedText.setVisibility(View.VISIBLE);
            // The size is measured again after clearing, so any leftover files still show up in
            // the count.
            long tempUpdatedSize = ThemeApp.getExternalStorageSize();
            String tempUpdatedSizeString = SettingsFragment.formatSize(tempUpdatedSize);
            updatedText.setText(tempUpdatedSizeString);
        }
    }
