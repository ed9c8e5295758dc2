/*
 * Passes each change of a SilkListView's scroll state to its SilkAdapter and has the adapter
 * rebind its rows when scrolling stops. It also works out whether the list is at its top or bottom
 * for a registered SilkScrollListener.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.list;

import android.widget.AbsListView;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.adapters.SilkAdapter;

final class ScrollStateListener implements AbsListView.OnScrollListener {

    final SilkListView list;

    ScrollStateListener(SilkListView silkListView) {
        list = silkListView;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Repeated reports of the same state are ignored, so the adapter hears only transitions.
        if (list.scrollState != scrollState) {
            list.scrollState = scrollState;
            // An adapter must already be set before scrolling starts; the cast is valid because
            // SilkListView rejects any other type.
            SilkAdapter adapter = (SilkAdapter) list.getAdapter();
            adapter.setScrollState(scrollState);
            // State 0 is idle, so rows are rebound once at the end of each scroll.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (list.scrollListener == null) return;
        // Lists that fit entirely on screen are skipped, for example 5 visible rows out of 5.
        if (visibleItemCount >= totalItemCount) return;

        // For 20 items with 8 visible, the bottom case is reached at firstVisibleItem 12.
        if (firstVisibleItem == 0) {
            //At the very top of the list
        } else if (firstVisibleItem == totalItemCount - visibleItemCount) {
            //At the very bottom of the list
        }
    }
}
