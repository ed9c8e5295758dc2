/*
 * Told which card of a card list was tapped (its position). As the list's item click listener it
 * hands the tapped row's position on to a(int).
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui;

import android.view.View;
import android.widget.AdapterView;

public interface i extends AdapterView.OnItemClickListener {

    void a(int position);

    @Override
    default void onItemClick(AdapterView<?> list, View row, int position, long id) {
        a(position);
    }
}
