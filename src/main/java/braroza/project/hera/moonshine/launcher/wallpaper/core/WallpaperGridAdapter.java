/*
 * Adapts a wallpaper list to the grid. The count and items come straight from the held list, and
 * each position is also the item's id. Each cell is built by the owning fragment's four-argument
 * getView, using an inflater from the grid's context.
 */
package braroza.project.hera.moonshine.launcher.wallpaper.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Feeds the wallpaper grid; the fragment builds the cells.
 */
final class WallpaperGridAdapter extends BaseAdapter {

    final BaseWallpaperFragment fragment;
    final ArrayList wallpapers;

    WallpaperGridAdapter(BaseWallpaperFragment fragment, ArrayList wallpapers) {
        this.fragment = fragment;
        // The list is held as given, so later changes to it show up in getCount, but the grid is
        // not told about them.
        this.wallpapers = wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public Object getItem(int position) {
        return wallpapers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return fragment.getView(position, convertView, parent, LayoutInflater.from(parent.getContext()));
    }
}
