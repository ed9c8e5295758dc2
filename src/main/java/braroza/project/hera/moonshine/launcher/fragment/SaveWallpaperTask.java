/*
 * Saves the current wallpaper as a full-quality JPEG in wallpaperDir on a background thread, and
 * reports the start and the resulting File to the fragment's WallpaperCallback on the main thread.
 * It does not use the fragment's scaledImage: it asks the image loader for the wallpaper URL
 * again, bounded by the wall_max_width and wall_max_height resources. On older platform levels it
 * then broadcasts a media-mounted intent for the folder.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

import com.e.a.b.a.h;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class SaveWallpaperTask extends AsyncTask {

	final WallpaperFullFragment fragment;

	SaveWallpaperTask(WallpaperFullFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return saveWallpaper();
	}

	@Override
	protected void onPostExecute(Object result) {
	    File file = (File) result;
	    if (fragment.callback != null) {
	        fragment.callback.onSaveComplete(file);
	    }
	}

	@Override
	protected void onPreExecute() {
	    if (fragment.callback != null) {
	        fragment.callback.onSaveStart();
	    }
	}	

	private File saveWallpaper() {
	    if (!fragment.wallpaperDir.exists()) {
	    	fragment.wallpaperDir.mkdirs();
	    }
	    // The same item name always maps to the same file, so saving an item twice replaces the
	    // earlier copy.
	    File file = new File(fragment.wallpaperDir, fragment.wallpaperItem.name + ".jpg");
	    if (file.exists()) {
	        file.delete();
	    }
	    try {
	        OutputStream outputStream = new FileOutputStream(file);
	        
	        // Synchronous load on this background thread; the resource bounds cap the decoded size
	        // whatever the screen.
	        Bitmap bitmap = 
	                ThemeApp.getImageLoader().
	                    a(fragment.wallpaperItem.url,
	                            new h(fragment.l().getInteger(R.integer.wall_max_width), fragment.l().getInteger(R.integer.wall_max_height)));
	        try {
	            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
	            outputStream.flush();
	        } finally {
	            outputStream.close();
	        }
	    } catch (FileNotFoundException e) {
	        e.printStackTrace();
			com.a.a.d.a(e);
			file = null;
	    } catch (IOException e) {
	        e.printStackTrace();
			com.a.a.d.a(e);
			file = null;
	    } catch (NullPointerException e) {
	        e.printStackTrace();
			com.a.a.d.a(e);
			file = null;
	    }
	    
	    // JELLY_BEAN_MR2 is API 18; on 18 and below the whole folder is announced through a
	    // media-mounted broadcast so media apps rescan it. This runs even when the save failed.
	    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
	        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_MOUNTED,
	                Uri.parse("file://" + fragment.wallpaperDir.toString()));
	        fragment.activity.sendBroadcast(scanFileIntent);
	    }
	    
	    // null when writing failed.
	    return file;
	}

}
