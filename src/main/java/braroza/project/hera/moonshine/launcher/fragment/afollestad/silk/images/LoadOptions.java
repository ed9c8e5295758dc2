/*
 * The options of one load for a SilkImageView: the view's measured size.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image.SilkImageView;

public final class LoadOptions {

    final int width;
    final int height;

    public LoadOptions(SilkImageView view) {
        width = view.getMeasuredWidth();
        height = view.getMeasuredHeight();
    }
}
