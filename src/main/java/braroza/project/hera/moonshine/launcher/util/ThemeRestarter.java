/*
 * Records a theme code in themeSetting, then finishes the activity and starts a new instance of
 * its class.
 */
package braroza.project.hera.moonshine.launcher.util;

import android.app.Activity;
import android.content.Intent;

public final class ThemeRestarter 
{
	public static int themeSetting = 0;
	
	public static void restartWithTheme(Activity activity, int theme) 
	{
		themeSetting = theme;
		activity.finish();
		activity.startActivity(new Intent(activity, activity.getClass()));
	}
}
