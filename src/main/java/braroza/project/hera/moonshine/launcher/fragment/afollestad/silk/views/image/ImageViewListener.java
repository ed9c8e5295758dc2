/*
 * Receives the fallback image load and writes the bitmap straight into the view, then relayouts
 * and redraws when invalidateOnLoad is set and calls updateState. Unlike ImageLoadCallback, it
 * does not compare URLs and does not post to the view's queue.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image;

import android.graphics.Bitmap;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images.ImageLoadListener;

final class ImageViewListener implements ImageLoadListener {

    final SilkImageView view;

    ImageViewListener(SilkImageView silkImageView) {
        view = silkImageView;
    }

    @Override
    public final void onImageLoaded(String url, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        if (view.invalidateOnLoad) {
            view.requestLayout();
            view.invalidate();
        }
        view.updateState();
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        return SilkImageView.passThrough(bitmap);
    }
}
