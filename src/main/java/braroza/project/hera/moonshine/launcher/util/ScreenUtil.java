/*
 * Maps the display's density scale and its screen layout size to their resource qualifier names.
 */
package braroza.project.hera.moonshine.launcher.util;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenUtil {
	
	public static String getDensityName(Context context) {
		  float density = context.getResources().getDisplayMetrics().density;
		  // Checks run from high to low, so the first threshold met wins: density 2.625 gives
		  // "xhdpi", and 0.75 falls through to "ldpi".
		  if (density >= 4.0) {
		    return "xxxhdpi";
		  }
		  if (density >= 3.0) {
		    return "xxhdpi";
		  }
		  if (density >= 2.0) {
		    return "xhdpi";
		  }
		  if (density >= 1.5) {
		    return "hdpi";
		  }
		  if (density >= 1.0) {
		    return "mdpi";
		  }
		  return "ldpi";
		}

	public static String getScreenSizeName(Context context) {
		String sizeName = "undefined";
		// The mask keeps only the size bits of screenLayout; a value not listed below, such as
		// SCREENLAYOUT_SIZE_UNDEFINED, leaves "undefined".
		int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		switch(screenSize) 
		{
		case Configuration.SCREENLAYOUT_SIZE_LARGE:	
		    sizeName = "large";
		    break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
		    sizeName = "normal";
		    break;
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
		    sizeName = "small";
		    break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
		    sizeName = "xlarge";
		    break;
        }
		return sizeName;
		}
	
	}
