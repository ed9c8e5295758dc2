/*
 * Caches a dock cell's thumbnail, overlay and progress views, stored in the cell tag by
 * DocksFragment.getView.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class DocksGridHolder {
	ImageView thumb;
	View overlay;
	ProgressBar progress;

	private DocksGridHolder() {
	}

    DocksGridHolder(final byte b) {
        this();
    }
}
