/*
 * Group label of type 0 that takes no clicks; the drawer adapters read its title straight from the
 * package-private field, and isChecked returns false.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

public final class SectionItem
implements DrawerItem {
	String title;
	private int id;

	private SectionItem() {
	}

	@Override
	public final int getType() {
		return 0;
	}

	@Override
	public final int getId() {
		return this.id;
	}

	@Override
	public final String getTitle() {
		return this.title;
	}

	@Override
	public final boolean isSelectable() {
		return false;
	}

	@Override
	public final boolean isChecked() {
		return false;
	}
}
