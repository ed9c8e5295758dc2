/*
 * Caches a left section row's label view and keeps the adapter that created it.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.widget.TextView;

final class LeftSectionHolder {
	TextView title;
	final LeftDrawerAdapter owner;

	private LeftSectionHolder(final LeftDrawerAdapter adapter) {
		owner = adapter;
	}

    LeftSectionHolder(final LeftDrawerAdapter adapter, final byte b) {
        this(adapter);
    }
}
