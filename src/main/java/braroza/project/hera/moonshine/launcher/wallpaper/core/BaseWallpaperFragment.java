package braroza.project.hera.moonshine.launcher.wallpaper.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import braroza.project.hera.moonshine.launcher.R;

import java.util.ArrayList;

/**
 * A grid of wallpapers. Subclasses build each cell in getView and open a tapped wallpaper in
 * selectWallpaper.
 */
public abstract class BaseWallpaperFragment extends Fragment
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private GridView grid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = (GridView) inflater.inflate(R.layout.wallpaper_grid, container, false);
        grid.setOnItemClickListener(this);
        grid.setOnItemLongClickListener(this);
        return grid;
    }

    /**
     * Gives a fragment started without arguments an empty bundle, so getArguments is never null.
     */
    public final void ensureArguments() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    /**
     * Shows the given WallpaperItems, one cell each.
     */
    public void setWallpapers(ArrayList wallpapers) {
        grid.setAdapter(new WallpaperGridAdapter(this, wallpapers));
    }

    /**
     * The grid adapter's getView: builds or refills the cell at this position.
     */
    public abstract View getView(int position, View convertView, ViewGroup group, LayoutInflater inflater);

    public abstract void selectWallpaper(int position);

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        selectWallpaper(position);
    }
}
