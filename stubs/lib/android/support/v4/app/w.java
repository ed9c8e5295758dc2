/*
 * Stand-in for the Android support library (v4) fragment manager under its short name w: the
 * manager FragmentActivity.b_3 holds; FragmentManager does the work.
 */
package android.support.v4.app;

public class w extends FragmentManager {

    w(FragmentActivity activity) {
        super(activity);
    }
}
