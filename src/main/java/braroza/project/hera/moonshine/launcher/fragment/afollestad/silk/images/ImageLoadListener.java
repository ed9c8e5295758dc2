/*
 * Receives an image that ImageManager loaded: transform runs first, on the loading thread, and
 * onImageLoaded then gets its result on the main thread.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

import android.graphics.Bitmap;

public interface ImageLoadListener {

    void onImageLoaded(String url, Bitmap bitmap);

    Bitmap transform(Bitmap bitmap);
}
