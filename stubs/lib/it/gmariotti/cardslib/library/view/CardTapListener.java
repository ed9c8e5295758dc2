// Part of the card-view stand-in (cardslib): a tap on a selectable card toggles its selection.
package it.gmariotti.cardslib.library.view;

import android.view.View;

final class CardTapListener implements View.OnClickListener {
    final CardView view;

    CardTapListener(CardView cardView) {
        view = cardView;
    }

    @Override
    public void onClick(View v) {
        view.card.toggle();
        view.showSelected();
    }
}
