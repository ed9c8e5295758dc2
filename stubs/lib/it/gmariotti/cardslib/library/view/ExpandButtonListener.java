// Part of the card-view stand-in (cardslib): the expand button opens and closes the expand area.
package it.gmariotti.cardslib.library.view;

import android.view.View;

final class ExpandButtonListener implements View.OnClickListener {
    final View expandArea;

    ExpandButtonListener(View area) {
        expandArea = area;
    }

    @Override
    public void onClick(View button) {
        expandArea.setVisibility(expandArea.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
