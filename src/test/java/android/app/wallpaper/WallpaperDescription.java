// Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which the Android 15 jar lacks;
// without it any WallpaperManager call fails with NoClassDefFoundError.
package android.app.wallpaper;

public final class WallpaperDescription {
}
