/*
 * A ViewPager whose touch interception ignores IllegalArgumentException thrown by the base class.
 */
package braroza.project.hera.moonshine.launcher.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the base class throws, false is returned, so the pager does not take the gesture.
        boolean intercepted = false;
    	try {
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    	return intercepted;
    }
}
