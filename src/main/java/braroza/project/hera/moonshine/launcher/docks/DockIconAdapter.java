/*
 * Builds a list of drawable resource ids from the names in the dock string array, once, in the
 * constructor. The count and items come straight from that list, and each row is an ImageView
 * whose background is the drawable at that position. Names that do not resolve to a drawable in
 * the application's package are skipped, so positions follow only the resolved names.
 */
package braroza.project.hera.moonshine.launcher.docks;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import braroza.project.hera.moonshine.launcher.R;

import java.util.ArrayList;

/**
 * Adapter that loads the drawables named in the dock resource array and
 * keeps track of their resource ids.
 */
final class DockIconAdapter extends BaseAdapter {

	final Docks docks;

	private ArrayList<Integer> iconIds = new ArrayList<Integer>();

	public DockIconAdapter(final Docks activity) {

		docks = activity;

		loadIcons(docks.getResources(), docks.getApplication().getPackageName());
	}

	public final int getCount() {

		return iconIds.size();
	}

	public final Object getItem(final int position) {

		return iconIds.get(position);
	}

	public final long getItemId(final int position) {

		return position;
	}

	public final View getView(final int position, final View convertView, final ViewGroup parent) {

		View v = convertView;

		if (v == null) {

			v = new ImageView(docks);

			v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

		}

		 // Set on every call, recycled views included, so a reused ImageView never keeps the icon
		 // of the row it showed before.
		 v.setBackgroundResource(iconIds.get(position));

		return v;
	}

	private void loadIcons(final Resources res, final String pkgName) {

		final String[] icons = res.getStringArray(R.array.dock_pack);
		int resID;

		for (String iconName : icons) {

			if (res.getIdentifier(iconName, "drawable", pkgName) != 0) {
				resID = res.getIdentifier(iconName,"drawable", pkgName);

				if (resID != 0) {

					iconIds.add(resID);
				}
			}
		}
	}
}
