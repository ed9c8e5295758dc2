/*
 * Hands a loaded bitmap to its listener on the main thread and fades the view in when one is
 * given.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

import android.graphics.Bitmap;
import android.view.View;

final class DeliverRunnable implements Runnable {

    final String url;
    final Bitmap bitmap;
    final ImageLoadListener listener;
    final View fadeView;

    DeliverRunnable(String u, Bitmap b, ImageLoadListener l, View v) {
        url = u;
        bitmap = b;
        listener = l;
        fadeView = v;
    }

    @Override
    public final void run() {
        if (fadeView != null) {
            fadeView.setAlpha(0f);
            fadeView.animate().alpha(1f);
        }
        listener.onImageLoaded(url, bitmap);
    }
}
