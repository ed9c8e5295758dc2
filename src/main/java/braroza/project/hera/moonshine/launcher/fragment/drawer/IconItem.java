/*
 * Clickable drawer entry of type 1 whose icon is turned from a drawable name into a resource id
 * once, at creation, for the adapters to bind.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.content.Context;

public final class IconItem
implements DrawerItem {
	/**
	 * Package-private, so the drawer adapters read title and iconRes directly.
	 */
	String title;
	int iconRes;
	private int id;
	private boolean checked;

	private IconItem() {
	}

	public static IconItem create(final int id, final String title, final String iconName, final Context context) {
		final IconItem iconItem = new IconItem();
		iconItem.id = id;
		iconItem.title = title;
		// getIdentifier yields 0 when no drawable of that name exists in the app package.
		iconItem.iconRes = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
		iconItem.checked = true;
		return iconItem;
	}

	@Override
	public final int getType() {
		return 1;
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
		return true;
	}

	@Override
	public final boolean isChecked() {
		return this.checked;
	}
}
