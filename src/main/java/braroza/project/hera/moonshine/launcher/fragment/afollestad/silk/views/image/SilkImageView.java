/*
 * An ImageView that starts an image load each time its size changes, as long as it has a manager.
 * With a non-blank source URL, it records that URL as current, builds load options if caching is
 * on, shows the placeholder view in its place and passes an ImageLoadCallback to the manager. With
 * no URL, it asks the manager for a fallback image through an ImageViewListener. Both callbacks
 * later set the bitmap, consult the package-visible fields below and call updateState.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images.ImageManager;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images.LoadOptions;

public class SilkImageView extends ImageView {

    /**
     * When true, each listener requests a new layout and a redraw after it sets a bitmap.
     */
    protected boolean invalidateOnLoad;
    /**
     * Holds the URL of the latest load request; ImageLoadCallback compares each result against it
     * and drops results for an older URL.
     */
    protected String currentUrl;
    private boolean cacheEnabled = true;
    private boolean fadeEnabled = true;
    private ImageManager manager;
    private String sourceUrl;
    /**
     * Package-visible so that SetImageRunnable can hide it and show this view again once a bitmap
     * arrives.
     */
    View placeholderView;

    public SilkImageView(Context context) {
        super(context);
    }

    public SilkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SilkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected final void updateState() {
        if (manager != null && !manager.isReady()) {
        }
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no manager nothing is loaded, so the view keeps whatever image it already has.
        if (manager == null) return;
        final String reqUrl = sourceUrl;
        if (reqUrl != null && !reqUrl.trim().isEmpty()) {
            // A zero-by-zero measure means the view has no size yet; the load is skipped, and the
            // next size change tries again.
            if (getMeasuredWidth() == 0 && getMeasuredHeight() == 0) {
                updateState();
                return;
            }
            this.currentUrl = reqUrl;
            LoadOptions loadOptions = null;
            // With caching off, loadOptions stays null, and that null is passed to both the
            // manager and the callback.
            if (cacheEnabled) {
                loadOptions = new LoadOptions(this);
            }
            // Swaps the placeholder in and hides this view; SetImageRunnable reverses the swap
            // when the bitmap is set.
            if (placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
                setVisibility(View.GONE);
            }
            manager.load(reqUrl, new ImageLoadCallback(this, loadOptions), loadOptions, fadeEnabled);
        } else {
            if (manager == null)
                throw new IllegalStateException("You cannot load the fallback image until you have set a SilkImageManager via setManager().");
            updateState();
            manager.loadImage("aimage://fallback_image", new ImageViewListener(this),
                    new LoadOptions(this));
        }
    }

    /**
     * Returns the bitmap unchanged; both listeners use it as their transform, so no load alters
     * the decoded image.
     */
    protected static Bitmap passThrough(Bitmap bitmap) {
        return bitmap;
    }
}
