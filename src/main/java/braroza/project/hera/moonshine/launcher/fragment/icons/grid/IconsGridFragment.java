/*
 * Shows a given list of icon resource ids in a grid built on GridBaseFragment, acting as GridHost
 * for an IconsGridAdapter whose cells it builds in getView. The list travels in a Bundle under
 * "icons": the list constructor passes that Bundle to e, and a reads the list back. c then sets
 * the column count, attaches the adapter and hides the loading spinner. It must run before
 * getView, which depends on iconList and showOverlay.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.icons.IconsFlags;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.GridHost;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.IconsGridAdapter;
import braroza.project.hera.moonshine.launcher.icons.core.GridBaseFragment;

import com.google.a.a.a.aq;

import java.util.ArrayList;

public final class IconsGridFragment
extends GridBaseFragment
implements GridHost {
	final String screenName = "Icons_base";
	public IconsGridAdapter mAdapter;
	private Boolean showOverlay;
	private ArrayList iconList;

	/** Used when the framework makes the fragment again; the list comes back with the arguments. */
	public IconsGridFragment() {
	}

	public IconsGridFragment(final ArrayList iconList) {
		this.iconList = iconList;
		final Bundle arguments = new Bundle();
		arguments.putSerializable("icons", iconList);
		e(arguments);
	}

	@Override
	public final void e() {
		super.e();
		// Sends a screen view under the name held in screenName.
		ThemeApp.getTracker().a(aq.b().a("&cd", screenName).a());
	}

	@Override
	public final void a(final Bundle savedInstanceState) {
		super.a(savedInstanceState);
		// Replaces any list set by the constructor with the one stored under "icons"; this key
		// must match the constructor's.
		iconList = (ArrayList) q.getSerializable("icons");
	}

	@Override
	public final void c(final Bundle savedInstanceState) {
		super.c(savedInstanceState);
		// Read once here, so a later markPickerRequested does not enable clicks until the view is rebuilt.
		showOverlay = IconsFlags.pickerRequested;
		mAdapter = new IconsGridAdapter(this, C.getBaseContext(), iconList);
		// The column count is read through l() from the column_count_icon integer resource.
		getGridView().setNumColumns(l().getInteger(braroza.project.hera.moonshine.launcher.R.integer.column_count_icon));
		setGridAdapter(mAdapter);
		// No item listener is set: taps are handled only by the overlay listeners set per cell.
		getGridView().setOnItemClickListener(null);
		final ProgressBar progressBar = (ProgressBar)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.pending);
		// The icons are already available as resource ids, so the pending spinner is hidden right
		// away.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final View getView(final int position, final View view) {
		View convertView = view;
		if (view == null) {
			convertView = LayoutInflater.from(C).inflate(braroza.project.hera.moonshine.launcher.R.layout.fragment_icons_grid, null, false);
			final IconGridHolder viewHolder = new IconGridHolder((byte)0);
			viewHolder.thumb = (ImageView)convertView.findViewById(braroza.project.hera.moonshine.launcher.R.id.wp_thumb);
			viewHolder.progress = (ProgressBar)convertView.findViewById(braroza.project.hera.moonshine.launcher.R.id.progress);
			viewHolder.overlay = convertView.findViewById(braroza.project.hera.moonshine.launcher.R.id.overlay);
			convertView.setTag(viewHolder);
		}
		final IconGridHolder holder = (IconGridHolder)convertView.getTag();
		// Elements must be Integer drawable ids, or this cast fails.
		final Integer iconRes = (Integer)iconList.get(position);
		holder.progress.setVisibility(View.GONE);
		holder.thumb.setImageResource(iconRes);
		if (showOverlay) {
			// The listener goes on the overlay view, not the thumbnail, and is replaced on each
			// bind, so a recycled cell applies its current icon.
			holder.overlay.setOnClickListener(new IconClickListener(this, iconRes));
		}
		return convertView;
	}
}
