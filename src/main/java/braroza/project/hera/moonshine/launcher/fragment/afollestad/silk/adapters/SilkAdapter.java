/*
 * A list adapter of ImageCardModels that knows the list's scroll state: SilkListView's listener
 * sets it, and subclasses skip image loading during a fling (the rows are rebound once the list
 * is idle again).
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.model.ImageCardModel;

public abstract class SilkAdapter extends BaseAdapter {

    private final List<ImageCardModel> items = new ArrayList<ImageCardModel>();
    private int scrollState;

    public final void add(ImageCardModel item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public final void setScrollState(int state) {
        scrollState = state;
    }

    protected final boolean isFlinging() {
        return scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final ImageCardModel getItem(int index) {
        return items.get(index);
    }

    @Override
    public final long getItemId(int index) {
        return index;
    }

    @Override
    public final View getView(int index, View recycled, ViewGroup parent) {
        return getView(index, recycled, items.get(index));
    }

    public abstract View getView(int index, View recycled, ImageCardModel item);
}
