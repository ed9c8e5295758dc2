/*
 * Caches a right icon row's label and icon views in the row tag, avoiding repeated findViewById.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.widget.ImageView;
import android.widget.TextView;

final class RightItemHolder {
    ImageView icon;
    TextView title;

    private RightItemHolder() {
    }

    RightItemHolder(final byte b) {
        this();
    }
}
