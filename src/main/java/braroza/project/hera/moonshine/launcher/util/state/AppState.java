package braroza.project.hera.moonshine.launcher.util.state;

/**
 * Screen state shared by MainActivity and the wallpaper fragments for the whole process, so it
 * outlives an activity restarted in another theme.
 */
public final class AppState {

    private static boolean pickerMode;
    private static boolean wallpapersLoaded;
    /**
     * False while the user waits behind a dialog for a manifest load; the load that arrives then
     * opens the wallpaper list. A load nobody waits for only fills the cache.
     */
    private static boolean manifestHandled = true;
    private static boolean fullWallpaperShown;

    public static void setPickerMode(boolean picker) {
        pickerMode = picker;
    }

    public static boolean isWallpapersLoaded() {
        return wallpapersLoaded;
    }

    /**
     * false is set when a load starts that the user waits for, true once that load is shown.
     */
    public static void setWallpapersLoaded(boolean loaded) {
        wallpapersLoaded = loaded;
        manifestHandled = loaded;
    }

    public static void markWallpapersLoaded() {
        wallpapersLoaded = true;
    }

    public static boolean isManifestHandled() {
        return manifestHandled;
    }

    public static boolean isFullWallpaperShown() {
        return fullWallpaperShown;
    }

    public static void setFullWallpaperShown(boolean shown) {
        fullWallpaperShown = shown;
    }
}
