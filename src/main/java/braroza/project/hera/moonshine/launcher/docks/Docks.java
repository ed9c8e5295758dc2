/*
 * Builds a grid in code, takes its column count from the column_count_icon integer resource, fills
 * it through DockIconAdapter and makes it the activity's whole content.
 */
package braroza.project.hera.moonshine.launcher.docks;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import braroza.project.hera.moonshine.launcher.R;

/**
 * Shows the dock icons of the pack in a grid.
 */
public final class Docks extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final GridView grid = new GridView(this);
        grid.setNumColumns(getResources().getInteger(R.integer.column_count_icon));
        grid.setAdapter(new DockIconAdapter(this));
        setContentView(grid);
    }
}
