/*
 * Stand-in for the Android support library (v4) class FragmentTransaction: b(Fragment, tag) sets
 * the fragment to show in the content frame, b() commits at once.
 */
package android.support.v4.app;

public class FragmentTransaction {

    final FragmentManager manager;
    Fragment fragment;
    String tag;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction b(Fragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
        return this;
    }

    public void b() {
        manager.replace(fragment, tag);
    }
}
