// Stand-in for the card library's card view (cardslib CardView): builds in code a header row (the
// header's inner layout and, when asked for, an expand button), a body row (thumbnail and the
// card's inner layout) and the expand area, hidden until the button opens it.
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import it.gmariotti.cardslib.library.a.a_2;

/**
 * Each setCard call rebuilds the card's views in code: a header row with an optional expand
 * button, a body row holding the thumbnail and inner layout, then the expand area, hidden at
 * first. The real cardslib CardView instead inflates its own XML card layout, so nothing from that
 * layout appears in this stub.
 */
public class CardView extends LinearLayout {
    /** Background of a selected card. */
    private static final int SELECTED_COLOR = 0x5533B5E5;
    a_2 card;

    public CardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCard(a_2 card) {
        this.card = card;
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int pad = dp(8);

        View expandArea = null;
        if (card.expand != null) {
            expandArea = inflater.inflate(card.expand.innerLayout, this, false);
            card.expand.a(expandArea);
            expandArea.setVisibility(GONE);
        }

        if (card.header != null) {
            LinearLayout headerRow = new LinearLayout(getContext());
            headerRow.setGravity(android.view.Gravity.CENTER_VERTICAL);
            View headerView = inflater.inflate(card.header.innerLayout, headerRow, false);
            card.header.a(headerView);
            headerRow.addView(headerView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (card.header.expandButton && expandArea != null) {
                ImageButton button = new ImageButton(getContext());
                button.setImageResource(android.R.drawable.arrow_down_float);
                button.setOnClickListener(new ExpandButtonListener(expandArea));
                headerRow.addView(button);
            }
            addView(headerRow);
        }

        LinearLayout body = new LinearLayout(getContext());
        body.setGravity(android.view.Gravity.CENTER_VERTICAL);
        body.setPadding(pad, pad, pad, pad);
        if (card.thumbnail != null) {
            ImageView thumb = new ImageView(getContext());
            card.thumbnail.show(thumb);
            body.addView(thumb, new LayoutParams(dp(64), dp(64)));
        }
        if (card.innerLayout != 0) {
            View inner = inflater.inflate(card.innerLayout, body, false);
            body.addView(inner, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            card.a(body, inner);
        }
        addView(body);

        if (expandArea != null) addView(expandArea);

        setOnClickListener(card.isSelectable() ? new CardTapListener(this) : null);
        setClickable(card.isSelectable());
        showSelected();
    }

    /** Marks a selected card by its background. */
    void showSelected() {
        setBackgroundColor(card.selected ? SELECTED_COLOR : Color.TRANSPARENT);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
