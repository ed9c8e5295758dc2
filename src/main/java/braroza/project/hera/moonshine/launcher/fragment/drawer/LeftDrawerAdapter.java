/*
 * Builds the left drawer's rows from an array of DrawerItem models, choosing one of three layouts
 * by each item's type. getItemViewType returns that same type code, so a recycled view passed back
 * to getView came from the same layout and carries the matching holder in its tag. Sections and
 * headers report false from isSelectable, so isEnabled lets only icon entries take clicks.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;

public final class LeftDrawerAdapter
extends ArrayAdapter {
	public Context context;
	private LayoutInflater inflater;

	public LeftDrawerAdapter(final Context context, final DrawerItem[] customItemList) {
		super(context, R.layout.activity_drawer_item_left, customItemList);
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final View getView(final int position, final View view, final ViewGroup viewGroup) {
		TextView textView = null;
		ImageView imageView = null;
		LeftItemHolder viewHolder = null;
		LeftSectionHolder sectionHolder = null;
		final DrawerItem customItem = (DrawerItem)this.getItem(position);
		View row = view;
		// For icon entries, a holder is made and tagged only when the row is new; a recycled row
		// gets its holder back from the tag, so findViewById runs once per row.
		if (customItem.getType() == 1) {
			final IconItem iconItem = (IconItem)customItem;
			if (view == null) {
				row = inflater.inflate(R.layout.activity_drawer_item_left, viewGroup, false);
				textView = (TextView)row.findViewById(R.id.navmenuitem_label);
				imageView = (ImageView)row.findViewById(R.id.navmenuitem_icon);
				viewHolder = new LeftItemHolder((byte)0);
			viewHolder.title = textView;
			viewHolder.icon = imageView;
			row.setTag(viewHolder);
			}
			if (viewHolder == null) {
				viewHolder = (LeftItemHolder)row.getTag();
			}
			viewHolder.title.setText(iconItem.title);
			viewHolder.icon.setImageResource(iconItem.iconRes);
		}
		else if (customItem.getType() == 0) {
			final SectionItem sectionItem = (SectionItem)customItem;
			if (view == null) {
				row = inflater.inflate(R.layout.activity_drawer_section, viewGroup, false);
				textView = (TextView)row.findViewById(R.id.navmenusection_label);
				sectionHolder = new LeftSectionHolder(this, (byte)0);
			sectionHolder.title = textView;
			row.setTag(sectionHolder);
			}
			if (sectionHolder == null) {
				sectionHolder = (LeftSectionHolder)row.getTag();
			}
			sectionHolder.title.setText(sectionItem.title);
		}
		else {
			// A header row binds no item data, so a recycled header view is returned unchanged.
			if (customItem.getType() == 2) {
				if (view == null) {
					return inflater.inflate(R.layout.activity_drawer_header_left, viewGroup, false);
				}
			}
			else {
				row = null;
			}
		}
		return row;
	}

	@Override
	public final int getViewTypeCount() {
		// Must cover every getType code: types 0, 1 and 2 need a count of 3, because the list
		// requires each view type to be below this count.
		return 3;
	}

	@Override
	public final int getItemViewType(final int position) {
		return ((DrawerItem)this.getItem(position)).getType();
	}

	@Override
	public final boolean isEnabled(final int position) {
		final DrawerItem customItem = (DrawerItem)this.getItem(position);
		return customItem.isSelectable();
	}
}
