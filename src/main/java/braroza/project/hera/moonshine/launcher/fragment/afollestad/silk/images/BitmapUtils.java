/*
 * Describes a load (its URL and target size; also the disk cache key) and decodes image bytes,
 * halving them while the image stays at least the target size.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static String describe(String url, LoadOptions options) {
        return options == null ? url : url + " @ " + options.width + "x" + options.height;
    }

    static Bitmap decode(byte[] data, LoadOptions options) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        // Without options, or for a view not measured yet, the image keeps its full size.
        if (options != null && options.width > 0 && options.height > 0) {
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            while (opts.outWidth / (opts.inSampleSize * 2) >= options.width
                    && opts.outHeight / (opts.inSampleSize * 2) >= options.height)
                opts.inSampleSize *= 2;
            opts.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }
}
