/*
 * The options of one load for a SilkImageView: the view's measured size, to which the image is
 * scaled down. A load with options is also written to and read from the disk cache.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image.SilkImageView;

public final class LoadOptions {

    final SilkImageView view;
    final int width;
    final int height;

    public LoadOptions(SilkImageView view) {
        this.view = view;
        width = view.getMeasuredWidth();
        height = view.getMeasuredHeight();
    }
}
