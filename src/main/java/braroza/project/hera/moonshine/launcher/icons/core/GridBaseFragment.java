/*
 * Inflates a grid layout as the fragment's view and lets callers reach that grid and set its
 * adapter. Both accessors look the grid up in the current view on each call, so they work only
 * while that view exists.
 */
package braroza.project.hera.moonshine.launcher.icons.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import braroza.project.hera.moonshine.launcher.R;

/**
 * A fragment whose view is a grid with a pending spinner over it.
 */
public class GridBaseFragment extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_grid_base, container, false);
    }

    public GridView getGridView() {
        return (GridView) getView().findViewById(R.id.icons_grid);
    }

    public void setGridAdapter(final ListAdapter adapter) {
        getGridView().setAdapter(adapter);
    }
}
