/*
 * Shared-preference listener that reacts only to the "trackingPreference" key. It reads that key
 * as a boolean, false when absent, and passes it to the object ak.a returns for the app context.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.SharedPreferences;

import com.google.a.a.a.ak;

final class PreferenceChangeListener
    implements android.content.SharedPreferences.OnSharedPreferenceChangeListener
{

    final ThemeApp app;
    // The preferences hold their listeners weakly: this keeps the one ThemeApp registers alive.
    static PreferenceChangeListener registered;

    PreferenceChangeListener(ThemeApp themeApp)
    {
        app = themeApp;
        // Each new instance overwrites the static slot, so only the latest listener is held there.
        registered = this;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String key)
    {
        if(key.equals("trackingPreference"))
        	ak.a(app.getApplicationContext()).a(sharedpreferences.getBoolean(key, false));
    }
}
