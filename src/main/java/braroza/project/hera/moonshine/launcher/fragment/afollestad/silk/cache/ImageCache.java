/*
 * Picks a directory for cached images, preferring the external cache dir and falling back to the
 * internal one, and maps a key to a ".jpeg" file inside it.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.cache;

import android.content.Context;

import java.io.File;

public final class ImageCache {

    private final Context context;
    /**
     * Static and shared by all instances, so getCacheFile uses whichever directory the most recent
     * constructor set; it is still null until an instance is built.
     */
    private static File cacheDir;

    public ImageCache(Context context) {
        this.context = context;
        cacheDir = this.context.getExternalCacheDir();
        if (cacheDir == null) cacheDir = this.context.getCacheDir();
        cacheDir.mkdirs();
    }

    public static File getCacheFile(String key) {
        return new File(cacheDir, key + ".jpeg");
    }
}
