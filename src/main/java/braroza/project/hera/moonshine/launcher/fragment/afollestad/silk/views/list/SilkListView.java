/*
 * A ListView that accepts only a SilkAdapter and installs a ScrollStateListener in every
 * constructor. That listener writes the last scroll state into scrollState and reads
 * scrollListener; both are package-visible fields on this view.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.adapters.SilkAdapter;

public class SilkListView extends ListView {

    /**
     * Holds the last scroll state the listener saw; it starts at 0, the same value as
     * AbsListView's idle state.
     */
    int scrollState;
    SilkScrollListener scrollListener;

    public SilkListView(Context context) {
        super(context);
        initScrollListener();
    }

    public SilkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public SilkListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener();
    }

    private void initScrollListener() {
        setOnScrollListener(new ScrollStateListener(this));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Any other adapter type, null included, throws; ScrollStateListener casts getAdapter() to
        // SilkAdapter and depends on this check.
        if (!(adapter instanceof SilkAdapter))
            throw new RuntimeException("The SilkListView only accepts SilkAdapters.");
        // The cast selects the SilkAdapter overload, which forwards to ListView.setAdapter, so
        // this call does not recurse.
        setAdapter((SilkAdapter) adapter);
    }

    public void setAdapter(SilkAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * While this listener is null, ScrollStateListener.onScroll returns at once.
     */
    public void setOnSilkScrollListener(SilkScrollListener silkScrollListener) {
        this.scrollListener = silkScrollListener;
    }
}
