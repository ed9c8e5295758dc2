/*
 * Runs through View.post and applies a bitmap that ImageLoadCallback accepted. It sets the bitmap,
 * relayouts when invalidateOnLoad is set, swaps the placeholder out for the image view and finally
 * calls updateState.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image;

import android.graphics.Bitmap;
import android.view.View;

final class SetImageRunnable implements Runnable {

    /**
     * The parent callback supplies both the target view and the load options that were used for
     * the request.
     */
    final ImageLoadCallback parent;
    final Bitmap bitmap;
    final String url;

    SetImageRunnable(ImageLoadCallback parentCallback, Bitmap bitmap, String url) {
        parent = parentCallback;
        this.bitmap = bitmap;
        this.url = url;
    }

    @Override
    public final void run() {
        parent.view.setImageBitmap(bitmap);
        if (parent.view.invalidateOnLoad) {
            parent.view.requestLayout();
            parent.view.invalidate();
        }
        // Undoes the swap made in onSizeChanged, so the placeholder is visible only while a load
        // is pending.
        if (parent.view.placeholderView != null) {
            parent.view.placeholderView.setVisibility(View.GONE);
            parent.view.setVisibility(View.VISIBLE);
        }
        parent.view.updateState();
    }
}
