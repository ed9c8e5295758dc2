/*
 * Stand-in for the Android support library (v4) class ViewPager: a strip of page titles above a
 * frame that shows one page, the adapter's fragment for the title last tapped.
 */
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.ac;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewPager extends LinearLayout implements View.OnClickListener {

    final LinearLayout titles;
    final FrameLayout page;
    ac adapter;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titles = new LinearLayout(context);
        HorizontalScrollView strip = new HorizontalScrollView(context);
        strip.addView(titles);
        addView(strip);
        page = new FrameLayout(context);
        page.setId(View.generateViewId());
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** One title per page; the first page shows. */
    public void setAdapter(ac adapter) {
        this.adapter = adapter;
        titles.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.b(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.b(i));
            title.setPadding(padding, padding, padding, padding);
            title.setTag(i);
            title.setOnClickListener(this);
            titles.addView(title);
        }
        onClick(titles.getChildAt(0));
    }

    /** A tapped title shows its page and stands out from the others. */
    public void onClick(View title) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            titles.getChildAt(i).setAlpha(titles.getChildAt(i) == title ? 1f : 0.5f);
        }
        adapter.setPrimaryItem(page, (Integer) title.getTag());
    }
}
