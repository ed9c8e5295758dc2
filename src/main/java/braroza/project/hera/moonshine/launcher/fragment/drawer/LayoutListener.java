/*
 * A one-time global layout listener that applyTranslucentDecor registers on the action bar
 * container. On the first layout it removes itself and takes the statusbar_background layer from
 * the saved window background. It then inserts a view painted with that layer at the front of the
 * content container, sized to the anchor's top margin, and pushes the content down by the action
 * bar height plus that margin.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import braroza.project.hera.moonshine.launcher.R;

final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final DrawerHost host;
    final View anchorView;
    final Drawable background;
    final ViewGroup contentGroup;
    final View contentView;

    LayoutListener(DrawerHost host, View anchorView, Drawable background, ViewGroup contentGroup, View contentView) {
        this.host = host;
        this.anchorView = anchorView;
        this.background = background;
        this.contentGroup = contentGroup;
        this.contentView = contentView;
    }

    public final void onGlobalLayout() {
        ViewTreeObserver observer = anchorView.getViewTreeObserver();
        // Removing itself first makes the work run only once, although layout passes repeat; the
        // name of the removal method differs below API 16.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) observer.removeGlobalOnLayoutListener(this);
        else observer.removeOnGlobalLayoutListener(this);
        // Throws IllegalStateException if the background has no statusbar_background layer.
        Drawable statusBarDrawable = DrawerHost.findWindowLayer(background, R.id.statusbar_background, "statusbar_background");
        // The anchor's top margin becomes the strip's height; the anchor's layout params must be
        // MarginLayoutParams, or the cast throws.
        int statusBarHeight = ((android.view.ViewGroup.MarginLayoutParams) anchorView.getLayoutParams()).topMargin;
        View statusBar = new View(host);
        DrawerHost.setViewBackground(statusBar, statusBarDrawable);
        FrameLayout.LayoutParams statusBarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.TOP | Gravity.FILL_HORIZONTAL);
        // Index 0 makes the strip the first child, so it is drawn beneath the other children.
        contentGroup.addView(statusBar, 0, statusBarParams);
        android.view.ViewGroup.MarginLayoutParams contentParams = (android.view.ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // For example, an action bar 56 px high plus a 24 px margin gives the content a top margin
        // of 80 px; getHeight is read after layout, so it is already measured.
        contentParams.topMargin = host.getActionBar().getHeight() + statusBarHeight;
        contentView.setLayoutParams(contentParams);
    }
}
