// Stand-in for the card library's card list adapter (cardslib CardArrayAdapter, shrunk name h):
// one CardView per card.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import it.gmariotti.cardslib.library.view.CardView;

public class h extends BaseAdapter {
    private final Context context;
    private final List<a_2> cards;

    public h(Context context, List<a_2> cards) {
        this.context = context;
        this.cards = cards;
    }

    /** Tells the list that the cards changed. */
    public void b() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardView view = convertView instanceof CardView ? (CardView) convertView : new CardView(context);
        view.setCard(cards.get(position));
        return view;
    }
}
