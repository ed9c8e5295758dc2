/*
 * Loads the icon ids of every IconSyncTask section in the background, then on the main thread
 * keeps that joined list and gives the grid an IconsGridAdapter with this task as its GridHost,
 * whose getView draws each cell from the list.
 */
package braroza.project.hera.moonshine.launcher.dialog.task;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.GridHost;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.IconsGridAdapter;
import braroza.project.hera.moonshine.launcher.icons.core.IconSyncTask;

import java.util.ArrayList;

/**
 * Loads the icons of all sections off the main thread and shows them in the changelog's grid.
 */
public final class IconLoadTask extends AsyncTask<Void, Void, ArrayList<Integer>> implements GridHost {
    private final GridView grid;
    private Context context;
    private ArrayList<Integer> icons;

    public IconLoadTask(final GridView grid) {
        this.grid = grid;
    }

    /**
     * Must be called before execute, because doInBackground, onPostExecute and getView all read
     * context.
     */
    public void setContext(final Context context) {
        this.context = context;
    }

    @Override
    protected ArrayList<Integer> doInBackground(final Void... params) {
        final ArrayList<Integer> all = new ArrayList<Integer>();
        // Sections are joined in SECTIONS order, so a grid position is an index into this one
        // list; an empty section adds nothing.
        for (final int array : IconSyncTask.SECTIONS) {
            all.addAll(IconSyncTask.load(context, array));
        }
        return all;
    }

    @Override
    protected void onPostExecute(final ArrayList<Integer> result) {
        // Stored before the adapter is set, because getView reads icons by position.
        icons = result;
        grid.setAdapter(new IconsGridAdapter(this, context, result));
    }

    @Override
    public View getView(final int position, final View convertView) {
        ImageView view = (ImageView) convertView;
        // A recycled cell keeps its setup and only gets a new image; a new cell fills the column
        // width, and its height follows the image.
        if (view == null) {
            view = new ImageView(context);
            view.setAdjustViewBounds(true);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        }
        view.setImageResource(icons.get(position));
        return view;
    }
}
