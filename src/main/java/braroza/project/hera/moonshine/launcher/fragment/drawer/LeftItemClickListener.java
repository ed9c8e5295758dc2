/*
 * Passes a click on a left drawer row to DrawerHost.selectLeftItem by position; the row id is
 * ignored, so positions must index the config's leftItems.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

final class LeftItemClickListener implements AdapterView.OnItemClickListener {

    final DrawerHost host;

    LeftItemClickListener(DrawerHost host) {
        this.host = host;
    }

    public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
        host.selectLeftItem(position);
    }
}
