package braroza.project.hera.moonshine.launcher.util;

import android.app.Activity;
import android.content.Intent;

public final class ThemeRestarter 
{
	public static int themeSetting = 0;
	
	/**
	 * The new activity instance should read themeSetting and apply the theme before it builds its
	 * views.
	 */
	public static void restartWithTheme(Activity mActivity, int theme) 
	{
		themeSetting = theme;
		mActivity.finish();
		Intent intent = new Intent(mActivity, mActivity.getClass());
		mActivity.startActivity(intent);
	}
}
