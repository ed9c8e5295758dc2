/*
 * Holds one icon cell's thumbnail, overlay and progress views, kept in the cell tag by
 * IconsGridFragment.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class IconGridHolder {
    ImageView thumb;
    View overlay;
    ProgressBar progress;

    private IconGridHolder() {
    }

    IconGridHolder(final byte b) {
        this();
    }
}
