// Stand-in for Universal Image Loader's ImageLoader (shrunk name f_2): hands on to the real UIL 1.9.5.
package com.e.a.b;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.e.a.b.a.f;
import com.e.a.b.a.h;
import com.e.a.b.a.m;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private final ImageLoader loader = ImageLoader.getInstance();

    public static f_2 a() {
        return INSTANCE;
    }

    public boolean b() {
        return loader.isInited();
    }

    public void a(ImageLoaderConfiguration config) {
        loader.init(config);
    }

    /** Clears the memory cache. */
    public void c() {
        loader.clearMemoryCache();
    }

    /** Clears the disc cache. */
    public void d() {
        loader.clearDiskCache();
    }

    /** Loads the image in the background and shows it in the view, reporting to both listeners. */
    public void a(String url, ImageView view, d_2 options, m listener, f progress) {
        loader.displayImage(url, view, options.options, listener,
                (uri, v, current, total) -> progress.a(current, total));
    }

    /** Loads the image on the calling thread, scaled down to about the given size. */
    public Bitmap a(String url, h size) {
        return loader.loadImageSync(url, size);
    }
}
