/*
 * Caches a right section row's label view and the adapter that created it; the byte argument is
 * ignored.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.widget.TextView;

final class RightSectionHolder {
	TextView title;
	final RightDrawerAdapter owner;

	private RightSectionHolder(final RightDrawerAdapter adapter) {
		owner = adapter;
	}

    RightSectionHolder(final RightDrawerAdapter adapter, final byte b) {
        this(adapter);
    }
}
