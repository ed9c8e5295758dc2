package braroza.project.hera.moonshine.launcher.wallpaper.core;

/**
 * Implemented by the activity that switches between the wallpaper list and the full view.
 */
public interface WallpaperHost {

    public void showWallpaperFull(WallpaperItem item);

    public void showWallpaperFragment();
}
