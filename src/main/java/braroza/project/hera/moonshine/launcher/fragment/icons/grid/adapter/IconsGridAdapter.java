/*
 * Serves a list of icons to a grid: counting and item lookup read the list given at construction,
 * and every cell view is built by the GridHost.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter over a list of icon drawable ids whose cells its host builds.
 */
public final class IconsGridAdapter extends BaseAdapter {
    private final GridHost host;
    private final ArrayList icons;

    public IconsGridAdapter(final GridHost host, final Context context, final ArrayList icons) {
        this.host = host;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public Object getItem(final int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is the position itself, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // Only the position and the recycled view reach the host; the parent is not passed on.
        return host.getView(position, convertView);
    }
}
