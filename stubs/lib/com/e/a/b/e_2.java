// Stand-in for Universal Image Loader's DisplayImageOptions.Builder (shrunk name e_2): the callers set
// its fields, a() builds the real options from them.
package com.e.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 {
    /** Image shown for an empty url. */
    public int b;
    /** Image shown when loading fails. */
    public int c;
    /** Clear the view before loading. */
    public boolean g_3;
    /** Cache in memory. */
    public boolean h;
    /** Cache on disc. */
    public boolean i;
    /** Honour the EXIF orientation. */
    public boolean m;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;

    public e_2 a(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public d_2 a() {
        return new d_2(new DisplayImageOptions.Builder()
                .showImageForEmptyUri(b)
                .showImageOnFail(c)
                .resetViewBeforeLoading(g_3)
                .cacheInMemory(h)
                .cacheOnDisk(i)
                .considerExifParams(m)
                .bitmapConfig(config)
                .build());
    }
}
