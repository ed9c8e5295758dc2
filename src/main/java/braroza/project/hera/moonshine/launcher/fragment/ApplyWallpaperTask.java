/*
 * Writes the fragment's scaled wallpaper to a JPEG on a background thread and gives the host
 * activity the file URIs to apply it with. onPreExecute and onPostExecute run on the main thread
 * and forward to the fragment's WallpaperCallback when one is attached, while saveAndBuildUris
 * does the file work in between. It reads the fragment's wallpaperDir, wallpaperItem, scaledImage
 * and image size fields, so updateScaledImage must have run first, and it copies that size into
 * the static WallpaperDimensions.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperDimensions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class ApplyWallpaperTask extends AsyncTask {

	final WallpaperFullFragment fragment;

	ApplyWallpaperTask(WallpaperFullFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return saveAndBuildUris();
	}
	
	@Override
	protected void onPostExecute(Object result) {
	    // The list is empty when an IOException was caught; otherwise the full-image URI is at
	    // index 0 and the crop URI at index 1.
	    List uris = (List) result;
	    if (fragment.callback != null) {
	        fragment.callback.onApplyComplete(uris);
	    }
	}

	@Override
	protected void onPreExecute() {
	    if (fragment.callback != null) {
	        fragment.callback.onApplyStart();
	    }
	}

	private List saveAndBuildUris() {
	    ArrayList uris = new ArrayList();
	    try {
	        if (!fragment.wallpaperDir.exists()) {
	        	fragment.wallpaperDir.mkdirs();
	        }
	        // Both names derive from the item name, e.g. an item named sky gives sky.jpg and
	        // sky_crop.jpg inside wallpaperDir.
	        File wallpaperFile = new File(fragment.wallpaperDir, fragment.wallpaperItem.name + ".jpg");
	        File cropFile = new File(fragment.wallpaperDir, fragment.wallpaperItem.name + "_crop" + ".jpg");
	        // The crop file is deleted only when the full file also exists.
	        if (wallpaperFile.exists()) {
	        	wallpaperFile.delete();
	        	cropFile.delete();
	        }
	        
            OutputStream fOut = new FileOutputStream(wallpaperFile);
	        
	        // scaledImage is null until loading has finished, and in that case this throws
	        // NullPointerException, which is not caught here; the file is closed either way.
	        try {
	            fragment.scaledImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
	            fOut.flush();
	        } finally {
	            fOut.close();
	        }
	        
	        
	        Uri fileUri=Uri.parse("file://"+wallpaperFile.toString());
	        Uri fileUriCrop=Uri.parse("file://"+cropFile.toString());

	        
	        // Receivers rely on these positions, so the order of the two adds must stay as it is.
	        uris.add(0, fileUri);
	        uris.add(1, fileUriCrop);
	        // Set the Dimensions here

	        WallpaperDimensions.height = fragment.imageHeight;
	        // These are static fields, so they hold the size of the most recently applied
	        // wallpaper for any code that reads them.
	        WallpaperDimensions.width = fragment.imageWidth;
	    } catch (IOException e) {
	    	// A Toast needs a Looper, so it is shown on the main thread.
	    	fragment.activity.runOnUiThread(new Runnable() {
	    		public void run() {
	    			Toast.makeText(fragment.activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
	    		}
	    	});
	    	e.printStackTrace();
			com.a.a.d.a(e);
	    }
	    return uris;
	}
}
