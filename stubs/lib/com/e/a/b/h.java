// Stand-in for Universal Image Loader's ImageLoaderConfiguration.Builder (shrunk name h).
package com.e.a.b;

import android.content.Context;

import com.e.a.a.a.a.c;
import com.e.a.a.a.b.b;
import com.e.a.b.a.l;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {
    private final ImageLoaderConfiguration.Builder builder;
    private c discCache;
    private b names;

    public h(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** Number of loading threads. */
    public h a(int threads) {
        builder.threadPoolSize(threads);
        return this;
    }

    /** Keeps one size of each image in memory. */
    public h a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public h a(c discCache) {
        this.discCache = discCache;
        return this;
    }

    public h a(b names) {
        this.names = names;
        return this;
    }

    public h a(l order) {
        builder.tasksProcessingOrder(order.type);
        return this;
    }

    /** Options of display calls that give none. */
    public h a(d_2 options) {
        builder.defaultDisplayImageOptions(options.options);
        return this;
    }

    /** Builds the configuration; the disc cache names its files with the given generator. */
    public ImageLoaderConfiguration b() {
        builder.diskCache(new UnlimitedDiskCache(discCache.folder, null, names));
        return builder.build();
    }
}
