/*
 * Applies one of four stored theme choices to a context and sets the drawable names for the slide
 * menu icons to match. The choice is kept in the private "app_theme" preferences under "position",
 * with 0 as the default. applyTheme also writes themePosition and ThemeRestarter.themeSetting.
 * Because the icon names are static fields, they hold whatever the last applyTheme call set until
 * it runs again.
 */
package braroza.project.hera.moonshine.launcher.util;

import android.content.Context;
import android.content.SharedPreferences;

import braroza.project.hera.moonshine.launcher.R;

public final class ThemeManager
{
	/**
	 * Holds the last position read; applyTheme and getThemeColor both overwrite it.
	 */
	public static int themePosition;
	
	/**
	 * Resource names rather than IDs, ending in "_light" or "_dark" according to the theme. They
	 * stay null until applyTheme matches a position, and an unknown position leaves their earlier
	 * values.
	 */
	public static String slideHomeIcon, slideSettingsIcon, slideCommentsIcon,
    slideIconsIcon, slideWallpaperIcon, slideAboutIcon, slideApplyIcon, slideContactIcon, 
    slideRequestIcon, slideHelpIcon, slideMoreIcon, slideRateIcon;
	
	/**
	 * Reads the stored choice directly from preferences, so it can be called before applyTheme.
	 */
	public static int getThemePosition(Context context)
    {
		SharedPreferences prefs = context.getSharedPreferences("app_theme", Context.MODE_PRIVATE);
		return prefs.getInt("position", 0);
    }
	
    public static void applyTheme(Context context)
    {
	   // A position outside 0 to 3 matches none of the blocks below, leaving the context theme and
	   // every field unchanged.
	   themePosition = getThemePosition(context);	
	   
	   if(themePosition == 0)
	   {
	        // Context.setTheme affects only views inflated after it, so applyTheme has to run
	        // before the layout is set.
	        context.setTheme(R.style.AppThemeTrans_ExtendedActionBar);
	        // Positions 0 and 1 give themeSetting codes 0 and 1.
	        ThemeRestarter.themeSetting = 0;
	        
	        slideHomeIcon = "app_ic_slide_home_light";
	        slideAboutIcon = "app_ic_slide_about_light";
	        slideApplyIcon = "app_ic_slide_apply_light";
	        slideCommentsIcon = "app_ic_slide_comments_light";
	        slideContactIcon = "app_ic_slide_contact_light";
	        slideHelpIcon = "app_ic_slide_help_light";
	        slideIconsIcon = "app_ic_slide_icons_light";
	        slideMoreIcon = "app_ic_slide_more_light";
	        slideRateIcon = "app_ic_slide_rate_light";
	        slideRequestIcon = "app_ic_slide_request_light";
	        slideSettingsIcon = "app_ic_slide_settings_light";
	        slideWallpaperIcon = "app_ic_slide_wallpaper_light";
	   }
	   
	   if(themePosition == 1)
	   {
	        context.setTheme(R.style.AppThemeTransDark_ExtendedActionBar);
	        ThemeRestarter.themeSetting = 1;
		    
            slideHomeIcon = "app_ic_slide_home_dark";
            slideAboutIcon = "app_ic_slide_about_dark";
            slideApplyIcon = "app_ic_slide_apply_dark";
            slideCommentsIcon = "app_ic_slide_comments_dark";
            slideContactIcon = "app_ic_slide_contact_dark";
            slideHelpIcon = "app_ic_slide_help_dark";
            slideIconsIcon = "app_ic_slide_icons_dark";
            slideMoreIcon = "app_ic_slide_more_dark";
            slideRateIcon = "app_ic_slide_rate_dark";
            slideRequestIcon = "app_ic_slide_request_dark";
            slideSettingsIcon = "app_ic_slide_settings_dark";
            slideWallpaperIcon = "app_ic_slide_wallpaper_dark";
	   }
	   
	   if(themePosition == 2)
	   {
	        context.setTheme(R.style.AppTheme_Light);
	        // Positions 2 and 3 give themeSetting codes 3 and 2, the reverse of their own order.
	        ThemeRestarter.themeSetting = 3;
		    
            slideHomeIcon = "app_ic_slide_home_light";
            slideAboutIcon = "app_ic_slide_about_light";
            slideApplyIcon = "app_ic_slide_apply_light";
            slideCommentsIcon = "app_ic_slide_comments_light";
            slideContactIcon = "app_ic_slide_contact_light";
            slideHelpIcon = "app_ic_slide_help_light";
            slideIconsIcon = "app_ic_slide_icons_light";
            slideMoreIcon = "app_ic_slide_more_light";
            slideRateIcon = "app_ic_slide_rate_light";
            slideRequestIcon = "app_ic_slide_request_light";
            slideSettingsIcon = "app_ic_slide_settings_light";
            slideWallpaperIcon = "app_ic_slide_wallpaper_light";
	   }
	   
	    if(themePosition == 3)
        {
	        // Position 3 pairs the base AppTheme style with dark icons, while position 2 pairs
	        // AppTheme_Light with light icons.
	        context.setTheme(R.style.AppTheme);
	        ThemeRestarter.themeSetting = 2;
	        
		    slideHomeIcon = "app_ic_slide_home_dark";
		    slideAboutIcon = "app_ic_slide_about_dark";
		    slideApplyIcon = "app_ic_slide_apply_dark";
		    slideCommentsIcon = "app_ic_slide_comments_dark";
		    slideContactIcon = "app_ic_slide_contact_dark";
		    slideHelpIcon = "app_ic_slide_help_dark";
		    slideIconsIcon = "app_ic_slide_icons_dark";
		    slideMoreIcon = "app_ic_slide_more_dark";
		    slideRateIcon = "app_ic_slide_rate_dark";
		    slideRequestIcon = "app_ic_slide_request_dark";
		    slideSettingsIcon = "app_ic_slide_settings_dark";
		    slideWallpaperIcon = "app_ic_slide_wallpaper_dark";
        }
    }
    
    public static int getThemeColor(Context context)
    {
    	// Only position 2 yields black; positions 0, 1 and 3 and any unknown value yield white.
    	themePosition = getThemePosition(context);
    	int color;
    	switch (themePosition)
    	{
    	case 0:
    		color = context.getResources().getColor(R.color.white);
        break;
    	
    	case 1:
    		color = context.getResources().getColor(R.color.white);
            break;
        
    	case 2:
    		color = context.getResources().getColor(R.color.black);
            break;
    	
    	case 3:
    		color = context.getResources().getColor(R.color.white);
			break;

		default:
			color = context.getResources().getColor(R.color.white);
			break;
    	}
    	
    	return color;
    }
}
