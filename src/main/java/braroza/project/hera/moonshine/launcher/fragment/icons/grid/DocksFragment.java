/*
 * Shows the dock icons in a grid as the GridHost of an IconsGridAdapter, building each cell itself
 * in getView with a DocksGridHolder cached in the cell tag. c must run before any cell is built,
 * because it sets both iconList and showOverlay. When showOverlay is false no cell gets a listener
 * and the grid's item listener is cleared, so cells then have no tap action of their own.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.os.Bundle;
import android.support.v4.app.ah;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.icons.IconsFlags;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.GridHost;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.IconsGridAdapter;
import braroza.project.hera.moonshine.launcher.icons.core.IconSyncManager;

import com.google.a.a.a.aq;

import java.util.ArrayList;

/**
 * Grid over IconSyncManager.dockIcons that applies a dock icon when its thumbnail is tapped.
 */
public final class DocksFragment
extends ah
implements GridHost {

	public IconsGridAdapter mAdapter;
	private ArrayList iconList;
	/**
	 * Bundle keys under which d saves the list and the position.
	 */
	private final String cacheKey = "docks_cache";
	private final String positionKey = "docks_position";
	private int position;
	private Boolean showOverlay;
	final String screenName = "Icons_docks";

	public DocksFragment() {
		this.position = -1;
	}

	@Override
	public final void e() {
		super.e();
		// Sends a tracker hit whose &cd field carries screenName.
		ThemeApp.getTracker().a(aq.b().a("&cd", screenName).a());
	}

	@Override
	public final View a(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(braroza.project.hera.moonshine.launcher.R.layout.activity_docks_list_base, null);
	}

	@Override
	public final void c(final Bundle savedInstanceState) {
		super.c(savedInstanceState);
		showOverlay = IconsFlags.pickerRequested;
		// Uses the shared list directly, so changes to IconSyncManager.dockIcons show up here.
		iconList = IconSyncManager.dockIcons;
		mAdapter = new IconsGridAdapter(this, C.getBaseContext(), iconList);
		a(mAdapter);
		super.b();
		// Clears b's item click listener, so taps reach only the per-thumbnail listeners set in
		// getView.
		b.setOnItemClickListener(null);
	}

	@Override
	public final void d(final Bundle outState) {
		// Skips saving when c has not yet filled iconList.
		if (this.iconList != null) {
			outState.putSerializable(cacheKey, this.iconList);
			outState.putInt(positionKey, this.position);
		}
		super.d(outState);
	}


	@Override
	public final View getView(final int position, final View view) {
		View convertView = view;
		if (view == null) {
			final DocksGridHolder viewHolder;
			convertView = LayoutInflater.from(C).inflate(braroza.project.hera.moonshine.launcher.R.layout.activity_docks_list, null, false);
			viewHolder = new DocksGridHolder((byte)0);
			viewHolder.thumb = (ImageView)convertView.findViewById(braroza.project.hera.moonshine.launcher.R.id.wp_thumb);
			viewHolder.progress = (ProgressBar)convertView.findViewById(braroza.project.hera.moonshine.launcher.R.id.progress);
			viewHolder.overlay = convertView.findViewById(braroza.project.hera.moonshine.launcher.R.id.overlay);
			convertView.setTag(viewHolder);
		}
		final DocksGridHolder holder = (DocksGridHolder)convertView.getTag();
		// The list must hold Integer drawable ids; any other element type fails this cast.
		final Integer iconRes = (Integer)iconList.get(position);
		// Icons are local resources that are set at once, so the progress spinner is hidden on
		// every bind.
		holder.progress.setVisibility(View.GONE);
		holder.thumb.setImageResource(iconRes);
		if(showOverlay){
			// Each bind sets a new listener, so a recycled cell does not apply the icon of its
			// previous position.
			holder.thumb.setOnClickListener(new DocksClickListener(this, iconRes));
		}
		return convertView;
	}
}
