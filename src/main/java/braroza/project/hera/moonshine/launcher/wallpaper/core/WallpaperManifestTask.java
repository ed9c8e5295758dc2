package braroza.project.hera.moonshine.launcher.wallpaper.core;

import android.os.AsyncTask;

import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Fetches and parses the manifest in the background and reports the groups on the main thread.
 */
final class WallpaperManifestTask extends AsyncTask {

    final String url;
    final WallpaperDownloadListener callback;

    WallpaperManifestTask(String url, WallpaperDownloadListener callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            return WallpaperManifestLoader.parse(WallpaperManifestLoader.fetch(url));
        } catch (IOException | JSONException e) {
            // No connection, no server or a malformed manifest: the load reports nothing.
            com.a.a.d.a(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result != null) {
            callback.onWallpapersLoaded((ArrayList) result);
        }
    }
}
