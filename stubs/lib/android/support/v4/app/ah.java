/*
 * Stand-in for the Android support library (v4) class ListFragment, under its short name ah: a
 * fragment whose view holds a ListView with the id android.R.id.list (field b).
 */
package android.support.v4.app;

import android.widget.ListAdapter;
import android.widget.ListView;

public class ah extends Fragment {

    public ListView b;

    public void a(ListAdapter adapter) {
        b();
        b.setAdapter(adapter);
    }

    /** Finds the list in the fragment's view. */
    public void b() {
        b = (ListView) getView().findViewById(android.R.id.list);
    }
}
