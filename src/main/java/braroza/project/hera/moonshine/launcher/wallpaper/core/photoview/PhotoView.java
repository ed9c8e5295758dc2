package braroza.project.hera.moonshine.launcher.wallpaper.core.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The full-size wallpaper's view (stands in for the PhotoView library's zoomable ImageView); the
 * app uses it as a plain ImageView.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
