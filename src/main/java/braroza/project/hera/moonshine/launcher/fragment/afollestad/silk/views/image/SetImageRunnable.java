/*
 * Runs through View.post and applies a bitmap that ImageLoadCallback accepted. It sets the bitmap,
 * relayouts when invalidateOnLoad is set, swaps the placeholder out for the image view and finally
 * calls updateState.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image;

import android.graphics.Bitmap;
import android.view.View;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images.BitmapUtils;

final class SetImageRunnable implements Runnable {

    /**
     * The parent callback supplies both the target view and the load options that were used for
     * the request.
     */
    final ImageLoadCallback parent;
    final Bitmap bitmap;
    final String url;

    SetImageRunnable(ImageLoadCallback parentCallback, Bitmap b, String s) {
        parent = parentCallback;
        bitmap = b;
        url = s;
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
        new StringBuilder().append(url).append(" set to view ").append(BitmapUtils.describe(url, parent.options));
        parent.view.updateState();
    }
}
