/*
 * An ActionBarDrawerToggle bound to a DrawerHost. Its d and c overrides set the action bar title
 * to the host's currentTitle or drawerTitle, invalidate the options menu and call a on the host's
 * toggle. onDrawerSlide moves the host's content frame by the drawer's width times the slide
 * offset: to the right for the left drawer, to the left for the right one.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.animation.TranslateAnimation;

import braroza.project.hera.moonshine.launcher.R;

final class DrawerToggle extends ActionBarDrawerToggle {

    final DrawerHost host;

    /**
     * host is used for field access and activity is passed to the superclass; DrawerHost passes
     * the same object for both.
     */
    DrawerToggle(DrawerHost host, Activity activity, DrawerLayout drawerLayout, int drawerIconRes, int openDescRes, int closeDescRes) {
        super(activity, drawerLayout, drawerIconRes, openDescRes, closeDescRes);
        this.host = host;
    }

    @Override
    public final void d() {
        host.getActionBar().setTitle(host.currentTitle);
        host.invalidateOptionsMenu();
        host.drawerToggle.a();
    }

    @Override
    public final void c() {
        host.getActionBar().setTitle(host.drawerTitle);
        host.invalidateOptionsMenu();
        host.drawerToggle.a();
    }

    @Override
    public final void onDrawerSlide(View view, float slideOffset) {
        float move = 0.0f;
        // Any view whose id is not R.id.left_drawer is treated as the right drawer.
        if (view.getId() == R.id.left_drawer) {
            // For example, a list 300 px wide at offset 0.5 moves the content 150 px to the right;
            // the right drawer would give -150.
            move = host.leftDrawerList.getWidth() * slideOffset;
            // From API 11 the translation is set directly. Earlier versions use a zero-length
            // TranslateAnimation with fillAfter, starting from drawerOffset, to hold the frame at
            // the new offset, then save that offset for the next event.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                host.contentFrame.setTranslationX(move);
            } else {
                TranslateAnimation anim = new TranslateAnimation(0.0F + host.drawerOffset, move, 0.0F, 0.0F);
                anim.setDuration(0L);
                anim.setFillAfter(true);
                host.contentFrame.startAnimation(anim);
                host.drawerOffset = move;
            }
        } else {
            move = host.rightDrawerList.getWidth() * slideOffset * -1.0F;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                host.contentFrame.setTranslationX(move);
            } else {
                TranslateAnimation anim = new TranslateAnimation(0.0F + host.drawerOffset, move, 0.0F, 0.0F);
                anim.setDuration(0L);
                anim.setFillAfter(true);
                host.contentFrame.startAnimation(anim);
                host.drawerOffset = move;
            }
        }
    }
}
