package braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter;

import android.view.View;

/**
 * Builds the cell views that an IconsGridAdapter shows.
 */
public interface GridHost {
    View getView(int position, View convertView);
}
