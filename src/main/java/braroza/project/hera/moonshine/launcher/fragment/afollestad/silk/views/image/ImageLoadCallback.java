/*
 * Receives the result of a URL load that onSizeChanged started. It applies the result only if the
 * view still wants that URL, and it does the actual setting by posting a SetImageRunnable to the
 * view's message queue.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image;

import android.graphics.Bitmap;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images.ImageLoadListener;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images.LoadOptions;

final class ImageLoadCallback implements ImageLoadListener {

    final SilkImageView view;
    /**
     * May be null when caching was off; it is passed on unchanged to SetImageRunnable.
     */
    final LoadOptions options;

    ImageLoadCallback(SilkImageView imageView, LoadOptions loadOptions) {
        view = imageView;
        options = loadOptions;
    }

    @Override
    public final void onImageLoaded(String url, Bitmap bitmap) {
        // If the view has moved to another URL since the request, the bitmap is dropped: with
        // currentUrl "b", a result for "a" is ignored. A null currentUrl accepts any result.
        if (view.currentUrl != null && !view.currentUrl.equals(url)) {
            view.updateState();
        } else view.post(new SetImageRunnable(this, bitmap, url));
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        return SilkImageView.passThrough(bitmap);
    }
}
