/*
 * Applies one grid icon on tap: hands the captured resource id, with the owning
 * IconsGridFragment's k() result, to IconApplier.apply.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.view.View;

import braroza.project.hera.moonshine.launcher.icons.core.IconApplier;

final class IconClickListener
implements View.OnClickListener {
	final IconsGridFragment owner;
	final Integer icon;

	IconClickListener(final IconsGridFragment gridFragment, final Integer icon) {
		this.owner = gridFragment;
		this.icon = icon;
	}

	@Override
	public final void onClick(final View v) {
		IconApplier.apply(this.owner.k(), this.icon);
	}
}
