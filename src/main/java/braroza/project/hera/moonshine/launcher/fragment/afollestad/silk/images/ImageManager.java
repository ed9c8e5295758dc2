/*
 * Loads images for SilkImageViews on two background threads. A load with options reads the disk
 * cache (ImageCache, keyed by BitmapUtils.describe) first and writes what it fetched there; the
 * URL "aimage://fallback_image" is the fallback drawable. The bitmap goes through the listener's
 * transform and reaches onImageLoaded on the main thread; a failed load reports nothing.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.cache.ImageCache;

public final class ImageManager {

    private static final String FALLBACK_URL = "aimage://fallback_image";
    private final Context context;
    private final int fallbackImage;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger pending = new AtomicInteger();

    public ImageManager(Context context, int fallbackImage) {
        this.context = context;
        this.fallbackImage = fallbackImage;
    }

    /** True while no load is running. */
    public boolean isReady() {
        return pending.get() == 0;
    }

    /** Loads url; with fade on, the view of the options fades in as the image arrives. */
    public void load(String url, ImageLoadListener listener, LoadOptions options, boolean fade) {
        pending.incrementAndGet();
        executor.execute(new LoadTask(this, url, listener, options, fade));
    }

    public void loadImage(String url, ImageLoadListener listener, LoadOptions options) {
        load(url, listener, options, false);
    }

    /** Runs on a loading thread. */
    void run(String url, ImageLoadListener listener, LoadOptions options, boolean fade) {
        try {
            File cached = options == null ? null
                    : ImageCache.getCacheFile(Integer.toHexString(BitmapUtils.describe(url, options).hashCode()));
            byte[] data;
            if (cached != null && cached.exists()) data = readAll(new FileInputStream(cached));
            else {
                data = readAll(url.equals(FALLBACK_URL)
                        ? context.getResources().openRawResource(fallbackImage) : new URL(url).openStream());
                if (cached != null) {
                    OutputStream out = new FileOutputStream(cached);
                    out.write(data);
                    out.close();
                }
            }
            mainHandler.post(new DeliverRunnable(url, listener.transform(BitmapUtils.decode(data, options)),
                    listener, fade && options != null ? options.view : null));
        } catch (IOException e) {
            // Nothing to show: the view keeps what it has.
        } finally {
            pending.decrementAndGet();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
