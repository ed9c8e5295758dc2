package braroza.project.hera.moonshine.launcher.wallpaper.core;

import java.util.ArrayList;

/**
 * Gets the manifest's groups (WallpaperGroup) once a load has finished, on the main thread.
 */
public interface WallpaperDownloadListener {

    public void onWallpapersLoaded(ArrayList groups);
}
