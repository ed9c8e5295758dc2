/*
 * Stand-in for the Android support library (v4) class FragmentPagerAdapter, under its short name
 * ac: a(int) makes a page's fragment, b() counts the pages, b(int) titles them. The page shown
 * runs through the manager inside the pager's page frame; the page left is removed.
 */
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class ac {

    final w manager;
    Fragment current;

    public ac(w manager) {
        this.manager = manager;
    }

    public abstract Fragment a(int position);

    public abstract int b();

    public abstract CharSequence b(int position);

    /** Shows the page at the position in the container, in place of the page shown before. */
    public void setPrimaryItem(ViewGroup container, int position) {
        if (current != null) {
            manager.remove(current);
        }
        current = a(position);
        manager.add(current, container.getId(), null);
    }
}
