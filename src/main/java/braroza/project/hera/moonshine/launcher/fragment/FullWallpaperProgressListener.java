/*
 * Forwards each progress report, as a current and a total count, to the fragment's
 * WallpaperCallback, and drops it when no callback is attached.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import com.e.a.b.a.f;

final class FullWallpaperProgressListener implements f {

	final WallpaperFullFragment fragment;

	FullWallpaperProgressListener(WallpaperFullFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(int current, int total) {
	    if (fragment.callback != null) {
	        fragment.callback.onProgressUpdate(current, total);
	    }
	}

}
