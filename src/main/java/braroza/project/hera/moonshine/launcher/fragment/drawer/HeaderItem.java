/*
 * Drawer header model of type 2 that takes no clicks; the shown adapters inflate a fixed header
 * layout for it and do not read its title.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

public final class HeaderItem
implements DrawerItem {
	private int id;
	private String title;

	private HeaderItem() {
	}

	/**
	 * Leaves id at its default 0, so getId on a header made here returns 0.
	 */
	public static HeaderItem create(final String title) {
		final HeaderItem headerItem = new HeaderItem();
		headerItem.title = title;
		return headerItem;
	}

	@Override
	public final int getType() {
		return 2;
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
	public final boolean isChecked() {
		return false;
	}

	@Override
	public final boolean isSelectable() {
		return false;
	}
}
