/*
 * Relays image-loader events for the full wallpaper to the fragment: the no-argument a reports
 * load start to the WallpaperCallback, b ignores its event, and the Bitmap overload reports
 * completion and then has the fragment build scaledImage.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.graphics.Bitmap;

import com.e.a.b.a.m;

final class FullWallpaperLoadListener extends m {

	final WallpaperFullFragment fragment;

	FullWallpaperLoadListener(WallpaperFullFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a() {
	    if (fragment.callback != null) {
	        fragment.callback.onImageLoadStart();
	    }
	}

	@Override
	public void b() {
		// do nothing
	}



	@Override
	public void a(Bitmap bitmap) {

	    if (fragment.callback != null) {
	        fragment.callback.onImageLoadComplete();
	    }
	    
	    fragment.updateScaledImage();
	}

}
