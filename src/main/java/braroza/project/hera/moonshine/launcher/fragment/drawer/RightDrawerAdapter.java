/*
 * Builds the right drawer's rows with the same type switch as LeftDrawerAdapter, differing in the
 * icon and header layouts and in its own holder classes; sections use the same section layout on
 * both sides. It keeps no context field, only an inflater taken from the context once in the
 * constructor.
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

public final class RightDrawerAdapter
extends ArrayAdapter {
	private LayoutInflater inflater;

	public RightDrawerAdapter(final Context context, final DrawerItem[] customItemList) {
		super(context, R.layout.activity_drawer_item_right, customItemList);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final View getView(final int position, final View view, final ViewGroup viewGroup) {
		TextView textView = null;
		ImageView imageView = null;
		RightItemHolder viewHolder = null;
		RightSectionHolder sectionHolder = null;
		final DrawerItem customItem = (DrawerItem)this.getItem(position);
		View row = view;
		// A null view means a new row, so it is inflated and a RightItemHolder is stored in its
		// tag; otherwise the recycled row's tag is cast back, which holds because only type 1 rows
		// get this holder.
		if (customItem.getType() == 1) {
			final IconItem iconItem = (IconItem)customItem;
			if (view == null) {
				row = inflater.inflate(R.layout.activity_drawer_item_right, viewGroup, false);
				textView = (TextView)row.findViewById(R.id.navmenuitem_label);
				imageView = (ImageView)row.findViewById(R.id.navmenuitem_icon);
				viewHolder = new RightItemHolder((byte)0);
			viewHolder.title = textView;
			viewHolder.icon = imageView;
			row.setTag(viewHolder);
			}
			if (viewHolder == null) {
				viewHolder = (RightItemHolder)row.getTag();
			}
			viewHolder.title.setText(iconItem.title);
			viewHolder.icon.setImageResource(iconItem.iconRes);
		}
		else if (customItem.getType() == 0) {
			final SectionItem sectionItem = (SectionItem)customItem;
			if (view == null) {
				row = inflater.inflate(R.layout.activity_drawer_section, viewGroup, false);
				textView = (TextView)row.findViewById(R.id.navmenusection_label);
				sectionHolder = new RightSectionHolder(this, (byte)0);
			sectionHolder.title = textView;
			row.setTag(sectionHolder);
			}
			if (sectionHolder == null) {
				sectionHolder = (RightSectionHolder)row.getTag();
			}
			sectionHolder.title.setText(sectionItem.title);
		}
		else {
			if (customItem.getType() == 2) {
				if (view == null) {
					// Header rows bind nothing, so only a fresh view needs inflating; a recycled
					// header falls through and is returned as given.
					return inflater.inflate(R.layout.activity_drawer_header_right, viewGroup, false);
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
		return 3;
	}

	@Override
	public final int getItemViewType(final int position) {
		return ((DrawerItem)this.getItem(position)).getType();
	}

	@Override
	public final boolean isEnabled(final int position) {
		// Only rows whose item is selectable take clicks: icon entries do, sections and headers do
		// not.
		final DrawerItem customItem = (DrawerItem)this.getItem(position);
		return customItem.isSelectable();
	}
}
