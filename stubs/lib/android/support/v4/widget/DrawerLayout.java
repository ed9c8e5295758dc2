/*
 * Stand-in for the Android support library (v4) class DrawerLayout: a frame whose children with
 * layout_gravity start or end are drawers. A closed drawer is invisible; an open one shows over
 * the content. Opening completes on the next message, as after the real slide, so f(View) still
 * reports a drawer closed right after d(View).
 */
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    ActionBarDrawerToggle listener;
    /** Drawn along the open start drawer's edge. */
    Drawable shadow;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer, another value for the content. */
    int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer on the side given as Gravity.LEFT or Gravity.RIGHT. */
    public View findDrawer(int side) {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) == Gravity.LEFT || side(child) == Gravity.RIGHT) {
            child.setVisibility(INVISIBLE);
        }
    }

    /** Opens the drawer. */
    public void d(final View drawer) {
        post(() -> {
            drawer.setVisibility(VISIBLE);
            listener.onDrawerSlide(drawer, 1f);
            listener.c();
        });
    }

    /** Closes the drawer. */
    public void e(View drawer) {
        drawer.setVisibility(INVISIBLE);
        listener.onDrawerSlide(drawer, 0f);
        listener.d();
    }

    /** Whether the drawer is open. */
    public boolean f(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void setDrawerShadow$255f295(int resId) {
        shadow = getContext().getDrawable(resId);
        invalidate();
    }

    public void setDrawerListener(ActionBarDrawerToggle listener) {
        this.listener = listener;
    }

    /** An open drawer's width is known only after layout: the listener hears its full slide again. */
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (listener != null && child.getVisibility() == VISIBLE && (side(child) == Gravity.LEFT || side(child) == Gravity.RIGHT)) {
                listener.onDrawerSlide(child, 1f);
            }
        }
    }

    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (shadow != null && side(child) == Gravity.LEFT) {
            shadow.setBounds(child.getRight(), child.getTop(), child.getRight() + shadow.getIntrinsicWidth(), child.getBottom());
            shadow.draw(canvas);
        }
        return more;
    }
}
