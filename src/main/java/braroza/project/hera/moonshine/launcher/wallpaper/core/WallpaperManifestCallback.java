package braroza.project.hera.moonshine.launcher.wallpaper.core;

import braroza.project.hera.moonshine.launcher.MainActivity;

import java.util.ArrayList;

/**
 * Hands the loaded manifest to the activity that started the load.
 */
public final class WallpaperManifestCallback implements WallpaperDownloadListener {

    final MainActivity activity;

    public WallpaperManifestCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWallpapersLoaded(ArrayList groups) {
        activity.onWallpapersLoaded(groups);
    }
}
