// Stand-in for the card library's card list (cardslib CardListView): a ListView of CardViews.
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import it.gmariotti.cardslib.library.a.h;

public class CardListView extends ListView {

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows adapter, a wrapper around cardAdapter (or cardAdapter itself), whose rows are the cards. */
    public void a(ListAdapter adapter, h cardAdapter) {
        setAdapter(adapter);
    }
}
