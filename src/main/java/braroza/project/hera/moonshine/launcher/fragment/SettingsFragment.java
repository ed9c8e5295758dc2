/*
 * Builds the settings screen. onCreateView inflates the layout, then onActivityCreated reads the
 * cache and temp sizes, labels them through formatSize, and wires the two clear buttons and two
 * option lists to this package's listener classes. Those listeners keep a reference back to this
 * fragment and call formatSize and showAppThemeDialog on it. showAppThemeDialog passes the saved
 * theme position from shared preferences to the radio dialog as an argument.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.dialog.theme.ThemeRadioDialog;
import braroza.project.hera.moonshine.launcher.fragment.themes.ThemeListAdapter;

public final class SettingsFragment extends Fragment {

    /**
     * Sent to the tracker under the &cd key each time onResume runs.
     */
    final String TAG = "SettingsFrag";

    @Override
    public final void onResume() {
        super.onResume();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", TAG).a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_list, container, false);
    }

    /**
     * Formats a byte count in 1000-based units with one decimal digit; anything below 1000,
     * including zero and negatives, prints as whole bytes, so 999 gives 999 B.
     */
    public static String formatSize(long size) {
        if(size < 1000) {
            return size + " " + "B";
        }
        // The unit index is the floor of log base 1000 of size: 1500 gives 1.06, so unit 1, suffix
        // k and 1.5 kB, while 2,500,000 gives unit 2 and 2.5 MB. Long.MAX_VALUE reaches only unit
        // 6, the last letter, so charAt stays in range.
        int unit = (int) (Math.log(size) / Math.log(1000));
        String suffix =  "" + "kMGTPE".charAt(unit-1);
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.1f %sB", size / Math.pow(1000, unit), suffix);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

                // getView() already returns the layout inflated in onCreateView by the time this
                // method runs.
                ListView themeAppList = (ListView) getView().findViewById(R.id.listview_theme_app);
        ListView themeList = (ListView) getView().findViewById(R.id.listview_theme);

                TextView cacheText = (TextView) getView().findViewById(R.id.cachetext);
        TextView cacheTextUpdated = (TextView) getView().findViewById(R.id.cachetextupdated);
        Button cacheButton = (Button) getView().findViewById(R.id.cachebutton);

                TextView directoryText = (TextView) getView().findViewById(R.id.appdirectorytext);
        TextView directoryTextUpdated = (TextView) getView().findViewById(R.id.appdirectorytextupdated);
        Button directoryButton = (Button) getView().findViewById(R.id.appdirectorybutton);

        // Sizes are measured once here; after a clear, the listeners write new sizes into the
        // separate updated labels.
        long cache = ThemeApp.getCacheSize();
        String cacheSize = formatSize(cache);
        cacheText.setText("Current Cache Size " + cacheSize);


                long tempSize = ThemeApp.getExternalStorageSize();
        String tempDirSize = formatSize(tempSize);
        directoryText.setText("Current Temp Size " + tempDirSize);

                cacheButton.setOnClickListener(new CacheClearListener(this, cacheText, cacheTextUpdated));

                directoryButton.setOnClickListener(new TempClearListener(this, directoryText, directoryTextUpdated));

                String[] themeApp = getResources().getStringArray(R.array.settings_theme_app);

                String[] theme = getResources().getStringArray(R.array.settings_theme);

                String[] oneLiner = getResources().getStringArray(R.array.settings_details_theme_app);

                String[] doubleLiner = getResources().getStringArray(R.array.settings_details_theme);

        // Each adapter gets a title array and a details array from resources.
        themeAppList.setAdapter(new ThemeListAdapter(getActivity(), themeApp, oneLiner));
        themeList.setAdapter(new ThemeListAdapter(getActivity(), theme, doubleLiner));

                themeAppList.setOnItemClickListener(new AppThemeItemClickListener(this));

                themeList.setOnItemClickListener(new ChangelogItemClickListener(this));
    }

    public final void showAppThemeDialog() {
        FragmentManager fm = getFragmentManager();
        ThemeRadioDialog themeRadioDialog = new ThemeRadioDialog();
        Bundle savedPosition = new Bundle();
        SharedPreferences prefs = getActivity().getSharedPreferences("app_theme", Context.MODE_PRIVATE);
        int position = prefs.getInt("position", 0); //0 is the default value.
        savedPosition.putInt("position", position);
        themeRadioDialog.setArguments(savedPosition);
        themeRadioDialog.show(fm, "app_theme_radio");
    }
}
