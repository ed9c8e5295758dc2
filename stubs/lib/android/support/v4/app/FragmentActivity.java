/*
 * Stand-in for the Android support library (v4) class FragmentActivity: an activity whose fragment
 * manager (b_3, also d()) takes its fragments through the activity's lifecycle, options menu and
 * item selection.
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public class FragmentActivity extends Activity {

    /** Made with the activity, so subclasses can read it in their field initializers. */
    public final w b_3 = new w(this);

    public w d() {
        return b_3;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b_3.state = FragmentManager.CREATED;
        b_3.restore(savedInstanceState);
    }

    protected void onStart() {
        super.onStart();
        b_3.dispatch(FragmentManager.STARTED);
    }

    protected void onResume() {
        super.onResume();
        b_3.dispatch(FragmentManager.RESUMED);
    }

    protected void onPause() {
        b_3.dispatch(FragmentManager.STARTED);
        super.onPause();
    }

    protected void onStop() {
        b_3.dispatch(FragmentManager.ACTIVITY_CREATED);
        super.onStop();
    }

    protected void onDestroy() {
        b_3.dispatch(0);
        super.onDestroy();
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        b_3.save(outState);
    }

    /** After the activity's own items, each fragment with its menu on adds its items. */
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean show = super.onPrepareOptionsMenu(menu);
        for (Fragment f : b_3.added) {
            if (f.menu) {
                f.a(menu);
            }
        }
        return show;
    }

    /** An item the activity doesn't handle goes to the fragments with their menu on. */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        for (Fragment f : new ArrayList<Fragment>(b_3.added)) {
            if (f.menu && f.a(item)) {
                return true;
            }
        }
        return false;
    }
}
