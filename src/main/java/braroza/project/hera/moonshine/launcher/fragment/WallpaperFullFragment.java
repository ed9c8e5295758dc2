/*
 * Full-screen wallpaper view: it shows one WallpaperItem in a PhotoView, offers Save, Apply and
 * Exit actions, and prepares a screen-sized copy of the image for applying. The host activity
 * supplies the WallpaperCallback and optionally a WallpaperHost; the image loader fills the view
 * asynchronously and FullWallpaperLoadListener then calls updateScaledImage. SaveWallpaperTask and
 * ApplyWallpaperTask read this fragment's package-level fields directly, so wallpaperDir,
 * wallpaperItem, scaledImage and the image size must be set before those tasks run. Exit hands
 * control back to the host and restores the action bar title saved during setup.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.util.ScreenUtil;
import braroza.project.hera.moonshine.launcher.util.ThemeManager;
import braroza.project.hera.moonshine.launcher.util.state.AppState;
import braroza.project.hera.moonshine.launcher.wallpaper.core.ScaleMode;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperHost;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperItem;
import braroza.project.hera.moonshine.launcher.wallpaper.core.photoview.PhotoView;

import com.e.a.b.d_2;
import com.e.a.b.e_2;
import com.e.a.b.a.h;
import com.google.a.a.a.aq;

import java.io.File;

public class WallpaperFullFragment extends Fragment  {
	
	private static final String TAG = "WallpaperFullFrag";
	
    /**
     * Set from the activity in a(Activity) and cleared in c(); every task and listener that uses
     * it checks it for null first.
     */
    WallpaperCallback callback;
    /**
     * Taken from the q bundle or the saved state in c(Bundle); its name becomes the action bar
     * title and the file name, and its url is the load key.
     */
    WallpaperItem wallpaperItem;
    
    /**
     * Decoded copy bounded by wall_max_width and wall_max_height; on some screens scaledImage is
     * this very object.
     */
    private Bitmap originalImage;
    /**
     * Null until updateScaledImage has run after the load completes.
     */
    Bitmap scaledImage;
	/**
	 * Size chosen together with scaledImage in updateScaledImage; ApplyWallpaperTask copies both
	 * values into WallpaperDimensions.
	 */
	int imageWidth;
	int imageHeight;
	
	/**
	 * Title the action bar had before this fragment changed it; put back on Exit and in x().
	 */
	private CharSequence actionBarTitle;

	/**
	 * Kept from a(Activity) and used for resources, views, the action bar, toasts and broadcasts,
	 * including from the tasks.
	 */
	Activity activity;
	
    /**
     * Null when the activity is not a WallpaperHost; only the Exit action uses it.
     */
    private WallpaperHost host;
    private PhotoView photoView;
	
	/**
	 * Built once in a(Bundle) and shared by both load calls in c(Bundle).
	 */
	d_2 displayOptions;
		
	/**
	 * Folder for saved and applied files, set in a(Bundle).
	 */
	File wallpaperDir;

	
	@Override
	public final void e() {
		super.e();
        // Passes TAG under the &cd key to the tracker each time this method runs.
        ThemeApp.getTracker().a(aq.b().a("&cd", TAG).a());
	}
	
    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        super.r();
        super.q();
        // Three string resources form nested folders under external storage, e.g. values A, B and
        // C give the path A/B/C below the storage root.
        wallpaperDir = new File(Environment.getExternalStorageDirectory(),
        		l().getString(R.string.main_external_storage_folder) + 
        		"/" + 
        		l().getString(R.string.theme_external_storage_folder) +
        		"/" + 
        		l().getString(R.string.wallpaper_external_storage_folder));
        // activity must already be set here, so a(Activity) has to have run before this method.
        ActionBar ab = activity.getActionBar();
        if (ab != null) {
        	actionBarTitle = ab.getTitle();
        }
        
		e_2 builder = new e_2();
		builder.b = R.drawable.app_ic_wallpaper_item_image;
		builder.c = R.drawable.app_ic_wallpaper_item_image;
		builder.h = true;
		builder.i = true;
		builder.m = true;
		// ARGB_8888 keeps full colour depth for the loaded image at four bytes per pixel.
		displayOptions = builder.a(Bitmap.Config.ARGB_8888).a();
   }

    @Override
    public final void c() {
    	super.c();
        // Cleared so a task or listener that finishes later skips its callback instead of calling
        // an activity that is gone.
        callback = null;
    }
    
    @Override
    public final void a(Activity activity) {
    	super.a(activity);
    	// The host is optional, but the cast below is not: an activity that does not implement
    	// WallpaperCallback fails here with ClassCastException.
    	if (activity instanceof WallpaperHost) {
    		host = (WallpaperHost) activity;
    	}
    	this.activity = activity;
        callback = (WallpaperCallback) activity;
    }
    
    
    @Override
    public final View a(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	super.a(inflater, container, savedInstanceState);
    	// attachToRoot is false because the container adds the returned view itself.
    	return inflater.inflate(R.layout.fragment_wallpaper_full, container, false);
    	
    }

    
    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Looked up through the activity, so the inflated layout must already be in the activity's
        // view tree at this point.
        photoView = (PhotoView) activity.findViewById(R.id.wp_image);
        
        // On restore, the item saved in d() is loaded again, as below. This branch calls setTitle
        // without a null check, so it relies on wallpaperItem having been saved.
        if (savedInstanceState != null) {
	   		 wallpaperItem = (WallpaperItem) savedInstanceState.getSerializable("wallpaper_fragment_data");

	         ActionBar ab = activity.getActionBar();
	         if (ab != null) {
	         	actionBarTitle = ab.getTitle();
	         	ab.setTitle(wallpaperItem.name);
	         }
	     	
	     	 // Loads again as below, and the listener scales it, because no bitmap is part of the saved state.
	         ThemeApp.getImageLoader().a(wallpaperItem.url, photoView, displayOptions, new FullWallpaperLoadListener(this), new FullWallpaperProgressListener(this));

        } else {
		     // The item is read from the q bundle under the same key that d(Bundle) uses for saved
		     // state.
		     Bundle fragmentBundle = q;
		     
		     if (fragmentBundle != null) {
		    	 wallpaperItem = (WallpaperItem) fragmentBundle.getSerializable("wallpaper_fragment_data");
		     }
		     
        	ActionBar ab = activity.getActionBar();
        	if (ab != null) {
        		actionBarTitle = ab.getTitle();
        		if (wallpaperItem != null) {
        			ab.setTitle(wallpaperItem.name);
        		}
        	}
		     
	         // The assert is checked only when assertions are enabled; otherwise a missing item
	         // fails at wallpaperItem.url below.
	         assert wallpaperItem != null;
	         
	         // The load is asynchronous. FullWallpaperLoadListener computes scaledImage when it
	         // completes, so Apply is only usable after that.
	         ThemeApp.getImageLoader().a(wallpaperItem.url, photoView, displayOptions, new FullWallpaperLoadListener(this), new FullWallpaperProgressListener(this));
        }

    }

    @Override
    public final void d(Bundle outState) {
    	super.d(outState);
    	// Only the item is saved: a whole bitmap would outgrow the saved-state transaction.
    	outState.putSerializable("wallpaper_fragment_data", wallpaperItem);
    }
    
	@Override
	public final void a(Menu menu) {

	    // Cleared first so repeated calls do not stack duplicate items.
	    menu.clear();
	    // Reads the theme position from C and stores it in the static ThemeManager.themePosition;
	    // it picks the icon set: 2 and unknown values get light icons, 0 and 1 solid ones, 3 dark
	    // ones.
	    ThemeManager.themePosition = ThemeManager.getThemePosition(C);

	    switch (ThemeManager.themePosition) {
	    	case 2:
	    		// Item ids 1, 2 and 3 are not used for dispatch: a(MenuItem) compares titles, so
	    		// the titles must stay exactly Save, Apply and Exit in every case.
	    		menu.add(1, 1, 1, "Save").setIcon(R.drawable.app_ic_menu_save_light).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(2, 2, 2, "Apply").setIcon(R.drawable.app_ic_menu_set_as_light).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(3, 3, 3, "Exit").setIcon(R.drawable.app_ic_menu_exit_light).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		break;
	    
	    	case 0:
	    		menu.add(1, 1, 1, "Save").setIcon(R.drawable.app_ic_menu_save_solid).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(2, 2, 2, "Apply").setIcon(R.drawable.app_ic_menu_set_as_solid).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(3, 3, 3, "Exit").setIcon(R.drawable.app_ic_menu_exit_solid).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		break;
	    
	    	case 1:
	    		menu.add(1, 1, 1, "Save").setIcon(R.drawable.app_ic_menu_save_solid).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(2, 2, 2, "Apply").setIcon(R.drawable.app_ic_menu_set_as_solid).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(3, 3, 3, "Exit").setIcon(R.drawable.app_ic_menu_exit_solid).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		break;
	    		
	    	case 3:
	    		menu.add(1, 1, 1, "Save").setIcon(R.drawable.app_ic_menu_save_dark).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(2, 2, 2, "Apply").setIcon(R.drawable.app_ic_menu_set_as_dark).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(3, 3, 3, "Exit").setIcon(R.drawable.app_ic_menu_exit_dark).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		break;
	    		
	    	default:
	    		menu.add(1, 1, 1, "Save").setIcon(R.drawable.app_ic_menu_save_light).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(2, 2, 2, "Apply").setIcon(R.drawable.app_ic_menu_set_as_light).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		menu.add(3, 3, 3, "Exit").setIcon(R.drawable.app_ic_menu_exit_light).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    		break;
	    }

	}

	@Override
	public final boolean a(MenuItem item) {
	    // Dispatch is by title text; every matched item returns true, and anything else goes to
	    // the superclass.
	    if (item.getTitle().equals("Save")) {
	    	new SaveWallpaperTask(this).execute();
	    } else if (item.getTitle().equals("Apply")) {
	    	new ApplyWallpaperTask(this).execute();
	    } else if (item.getTitle().equals("Exit")) {
        	// Exit order: the host switches back to its list fragment, the shared AppState flag is
        	// cleared, the earlier title returns, and the menu is rebuilt without these items.
        	host.showWallpaperFragment();
        	AppState.setFullWallpaperShown(false);
	    	ActionBar ab = activity.getActionBar();
	    	if (ab != null) {
	    		ab.setTitle(actionBarTitle);
	    	}
	    	// a(Menu) cleared the activity's menu, so it has to be rebuilt now.
	    	activity.invalidateOptionsMenu();
	    	return true;
	    } else {
	    	return super.a(item);
	    }
	    return true;
	}	


	 
	/**
	 * Chooses one of three resource sizes (small, medium or max) from the screen size and density
	 * names, records it in imageWidth and imageHeight, and builds scaledImage to match. It first
	 * fetches the image again from the loader bounded by the max size, and it runs on the thread
	 * that delivered the load-complete event.
	 */
	public final void updateScaledImage() {
		
    	int maxWidth = activity.getResources().getInteger(R.integer.wall_max_width);
    	int maxHeight = activity.getResources().getInteger(R.integer.wall_max_height);
    	
		int mediumWidth = activity.getResources().getInteger(R.integer.wall_medium_width);
    	int mediumHeight = activity.getResources().getInteger(R.integer.wall_medium_height);
    	
    	int smallWidth = activity.getResources().getInteger(R.integer.wall_small_width);
    	int smallHeight = activity.getResources().getInteger(R.integer.wall_small_height);

    	// Synchronous load by URL, limited to maxWidth by maxHeight.
    	originalImage = ThemeApp.getImageLoader().a(wallpaperItem.url, new h(maxWidth, maxHeight));
    	
    	// small hdpi, mdpi
    	if (    ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("small") && 
    				(ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi") ||
    				ScreenUtil.getDensityName(activity).equalsIgnoreCase("mdpi"))) {
    		
    		// Branches are tested in order and the first match wins; e.g. a normal xhdpi screen
    		// fails the first two tests and gets the medium size in the third.
    		imageHeight = smallHeight;
    		imageWidth = smallWidth;
    		scaledImage = scaleBitmap(originalImage, smallWidth, smallHeight);
    	}
    	
    	// normal hdpi, mdpi
    	else if (   ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("normal") && 
    				(ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi") ||
    				ScreenUtil.getDensityName(activity).equalsIgnoreCase("mdpi"))) {
    		
    		imageHeight = smallHeight;
    		imageWidth = smallWidth;
    		scaledImage = scaleBitmap(originalImage, smallWidth, smallHeight);
    	}
    	
    	// normal xhdpi
    	else if (   ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("normal") && 
    				ScreenUtil.getDensityName(activity).equalsIgnoreCase("xhdpi")) {
    		
    		imageHeight = mediumHeight;
    		imageWidth = mediumWidth;
    		scaledImage = scaleBitmap(originalImage, mediumWidth, mediumHeight);
    	}
    	
    	// normal xxhdpi
    	else if (   ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("normal") && 
    				ScreenUtil.getDensityName(activity).equalsIgnoreCase("xxhdpi")) {
    		
    		imageHeight = maxHeight;
    		imageWidth = maxWidth;
    		scaledImage = scaleBitmap(originalImage, maxWidth, maxHeight);
    	}
    	
    	
    	// large hdpi
    	else if (   ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("large") && 
    				ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi")) {
    		
    		// Large hdpi is matched here, so the following branch is reached on large screens only
    		// for xxhdpi.
    		imageHeight = mediumHeight;
    		imageWidth = mediumWidth;
    		scaledImage = scaleBitmap(originalImage, mediumWidth, mediumHeight);
    	}
    	
    	// large xxhdpi
    	else if (   ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("large") && 
    				(ScreenUtil.getDensityName(activity).equalsIgnoreCase("xxhdpi") ||
    				ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi"))) {

    		imageHeight = maxHeight;
    		imageWidth = maxWidth;
    		scaledImage = scaleBitmap(originalImage, mediumWidth, mediumHeight);
    	}
    	// xlarge hdpi
    	else if (   ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("xlarge") && 
    				ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi")) {
    		
    		imageHeight = mediumHeight;
    		imageWidth = mediumWidth;
    		scaledImage = scaleBitmap(originalImage, mediumWidth, mediumHeight); 
    	}
    	
    	// xlarge xxhdpi, xhdpi
    	else if (   ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("xlarge") && 
    				(ScreenUtil.getDensityName(activity).equalsIgnoreCase("xxhdpi") ||
    				ScreenUtil.getDensityName(activity).equalsIgnoreCase("xhdpi"))) {
    		
    		// No scaling: scaledImage is the same object as originalImage, whose size is at most
    		// the max bounds.
    		imageHeight = maxHeight;
    		imageWidth = maxWidth;
    		scaledImage = originalImage; 
    	}
    	
    	else {
    		// Every other combination, such as small xhdpi or any ldpi screen, also keeps the
    		// unscaled image and records the max size.
    		imageHeight = maxHeight;
    		imageWidth = maxWidth;
    		scaledImage = originalImage; 
    	}
	}
	
	/**
	 * Scales the bitmap so it covers finishWidth by finishHeight, then cuts out a centred region
	 * of that size. It first scales by the width percentage and, if the height then falls short,
	 * scales further until the height fits, which leaves the width wider than the target; e.g.
	 * 1000x2000 to 480x800 gives 480x960, then a crop starting at y 80.
	 */
	private static Bitmap scaleBitmap(Bitmap bitmap, int finishWidth, int finishHeight) {
        
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        
    	// Percent change taking the width to finishWidth; e.g. 1000 to 480 gives -52, so a height
    	// of 1000 becomes 480.
    	float myPercentWidth = (((float)(finishWidth - originalWidth)/(float)originalWidth)) * 100;
        float ourHeight = originalHeight + (originalHeight * myPercentWidth/100);
        float ourWidth = finishWidth;
        
        if(ourHeight < finishHeight) {
            // grow further so that the height reaches the target as well
            float myPercentAdjust = ((finishHeight - ourHeight)/(float)originalHeight) * 100 + myPercentWidth;
            // E.g. for a 1000x1000 source and a 480x800 target the height lacks 320 of 1000, i.e.
            // 32 points, so -52 becomes -20 and the size becomes 800x800.
            ourHeight = originalHeight + (originalHeight * myPercentAdjust/100);
            ourWidth = originalWidth + (originalWidth * myPercentAdjust/100);
        }
        int targetHeight = (int) ourHeight;
        int targetWidth = (int) ourWidth;
        ScaleMode sm = ScaleMode.FIT;
        Rect srcRect;
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();

        if (sm == ScaleMode.CROP) {
            float destAspectRatio = (float)targetWidth/(float)targetHeight;
            float srcAspectRatio = (float)srcWidth/(float)srcHeight;
            if (srcAspectRatio > destAspectRatio) {
                int srcRectWidth = (int)(srcHeight * destAspectRatio);
                int srcRectLeft = (srcWidth - srcRectWidth)/2;
                srcRect = new Rect(srcRectLeft, 0, srcRectLeft + srcRectWidth, srcHeight);
            } else {
                int srcRectHeight = (int)((float)srcWidth / destAspectRatio);
                int srcRectTop = (srcHeight - srcRectHeight)/2;
                srcRect = new Rect(0, srcRectTop, srcWidth, srcRectTop + srcRectHeight);
            }
        } else {
                // The whole source is drawn into the target; width and height were changed by the
                // same percentage, so the aspect ratio is kept up to integer truncation.
                srcRect = new Rect(0, 0, srcWidth, srcHeight);
        }
        
        Rect dstRect = new Rect(0, 0, targetWidth, targetHeight);

        Bitmap scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        // FILTER_BITMAP_FLAG turns on bitmap filtering so the resized image looks smoother.
        canvas.drawBitmap(bitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        
        if (scaledBitmap.getHeight() >= finishHeight) { 
        	// Centred crop; e.g. 800x800 cut to 480x800 starts at x 160, y 0.
        	return Bitmap.createBitmap(scaledBitmap, (scaledBitmap.getWidth() - finishWidth)/2, (scaledBitmap.getHeight() - finishHeight)/2, finishWidth, finishHeight);
        } else {
        	return scaledBitmap;
        }
	}
	
	@Override
	public final void x() {
		super.x();
    	ActionBar ab = activity.getActionBar();
    	if (ab != null) {
    		ab.setTitle(actionBarTitle);
    	}
    	activity.invalidateOptionsMenu();
	}

}
