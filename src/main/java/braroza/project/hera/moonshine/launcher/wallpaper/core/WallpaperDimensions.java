package braroza.project.hera.moonshine.launcher.wallpaper.core;

/**
 * Size of the wallpaper being applied, written by the apply task and read for the crop.
 */
public final class WallpaperDimensions {

    public static int width;
    public static int height;
}
