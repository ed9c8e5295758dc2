// Stand-in for Universal Image Loader's image loading listener (shrunk name m): the app's listeners
// extend it and get started a(), failed b() and complete a(Bitmap).
package com.e.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public abstract class m implements ImageLoadingListener {
    public abstract void a();

    public abstract void b();

    public abstract void a(Bitmap bitmap);

    @Override
    public void onLoadingStarted(String uri, View view) {
        a();
    }

    @Override
    public void onLoadingFailed(String uri, View view, FailReason reason) {
        b();
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        a(bitmap);
    }

    @Override
    public void onLoadingCancelled(String uri, View view) {
    }
}
