/*
 * Holds the values a DrawerHost subclass returns from createDrawerConfig; onCreate reads the ids
 * and adapters, and the select methods read the item arrays.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.widget.BaseAdapter;

public final class DrawerConfig {

    public int contentLayoutRes;
    public int shadowRes;
    public int drawerLayoutId;
    public int leftListId;
    public int rightListId;
    public int drawerOpenRes;
    public int drawerCloseRes;
    public BaseAdapter leftAdapter;
    public BaseAdapter rightAdapter;
    public DrawerItem[] leftItems;
    public DrawerItem[] rightItems;
}
