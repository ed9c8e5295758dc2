/*
 * Caches a left icon row's label and icon views in the row's tag.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.widget.ImageView;
import android.widget.TextView;

final class LeftItemHolder {
    ImageView icon;
	TextView title;

	private LeftItemHolder() {
	}

    LeftItemHolder(final byte b) {
        this();
    }
}
