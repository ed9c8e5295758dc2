/*
 * Tap handler for one dock thumbnail: it passes the cell's captured icon resource id, along with
 * owner.k(), to IconApplier.apply.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.view.View;

import braroza.project.hera.moonshine.launcher.icons.core.IconApplier;

final class DocksClickListener
implements View.OnClickListener {
	final DocksFragment owner;
	final Integer icon;

	DocksClickListener(final DocksFragment gridFragment, final Integer icon) {
		this.owner = gridFragment;
		this.icon = icon;
	}

	@Override
	public final void onClick(final View v) {
		IconApplier.apply(owner.k(), this.icon);
	}
}
