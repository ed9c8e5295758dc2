/*
 * Stand-in for the Android support library (v4) class ActionBarDrawerToggle: the drawer icon on
 * the action bar's home button, which opens and closes the start drawer. DrawerLayout calls
 * onDrawerSlide, c() when a drawer has opened and d() when it has closed.
 */
package android.support.v4.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle {

    final Activity activity;
    final DrawerLayout drawerLayout;
    final int icon;
    final int openRes;
    final int closeRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int icon, int openRes, int closeRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.icon = icon;
        this.openRes = openRes;
        this.closeRes = closeRes;
    }

    /** Puts the drawer icon on the home button, described by what a tap will do. */
    public void a() {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(icon);
            actionBar.setHomeActionContentDescription(drawerLayout.f(drawerLayout.findDrawer(Gravity.LEFT)) ? closeRes : openRes);
        }
    }

    /** After a configuration change. */
    public void b() {
        a();
    }

    /** A drawer has opened. */
    public void c() {
        a();
    }

    /** A drawer has closed. */
    public void d() {
        a();
    }

    public void onDrawerSlide(View drawer, float slideOffset) {
    }

    /** The home button toggles the start drawer; other items are not handled here. */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        View drawer = drawerLayout.findDrawer(Gravity.LEFT);
        if (drawerLayout.f(drawer)) {
            drawerLayout.e(drawer);
        } else {
            drawerLayout.d(drawer);
        }
        return true;
    }
}
