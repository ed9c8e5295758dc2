/*
 * Passes a click on a right drawer row to DrawerHost.selectRightItem by position; the row id is
 * ignored, so positions must index the config's rightItems.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

final class RightItemClickListener implements AdapterView.OnItemClickListener {

    final DrawerHost host;

    RightItemClickListener(DrawerHost host) {
        this.host = host;
    }

    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        host.selectRightItem(position);
    }
}
