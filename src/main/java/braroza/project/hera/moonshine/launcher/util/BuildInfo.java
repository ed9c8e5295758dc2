/*
 * Reads this app's own package info for its version code or version name. checkBuildUpdated
 * compares the current version code with the one stored in the given preferences and records it
 * when it is newer.
 */
package braroza.project.hera.moonshine.launcher.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * Tracks the installed build number and version name of this app.
 */
public final class BuildInfo extends Activity {

	private static Context appContext;
	
	/**
	 * Returns 0 when the build is newer than the stored one and 1 otherwise. Example: with 3
	 * stored and versionCode 5, it stores 5 and returns 0; a second call sees 5 > 5 as false and
	 * returns 1. With nothing stored the default is 1, so versionCode 1 returns 1 on the first
	 * run.
	 */
	public static int checkBuildUpdated(Context context, SharedPreferences prefs) {
		
		appContext = context;
		
		int finalReturnValue = 0;

        int installedBuild = prefs.getInt("Build Number", 1);
        int currentBuildNumber = 0;
        PackageManager pm = appContext.getPackageManager();
        PackageInfo info = null;
		if (pm != null) {
			try {
	            info = pm.getPackageInfo(appContext.getPackageName(), 0);
				// If the lookup fails this stays 0, which cannot exceed a stored number of 1 or
				// more, so the method returns 1.
				currentBuildNumber = info.versionCode;
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
        }

        if (currentBuildNumber > installedBuild) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("Build Number", currentBuildNumber);
            // commit writes synchronously, so the new number is saved before the method returns.
            editor.commit();
        } else {
            finalReturnValue = 1;
        }
		
		return finalReturnValue;
	}

    public static String getVersionName(Context context) {
        appContext = context;

        // Stays null when there is no package manager or the lookup fails.
        String versionName = null;
        PackageManager pm = appContext.getPackageManager();
        PackageInfo info = null;
        if (pm != null) {
            try {
                info = pm.getPackageInfo(appContext.getPackageName(), 0);
                versionName = info.versionName;
            } catch (NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return versionName;
    }
}
