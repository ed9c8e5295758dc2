/*
 * Row model read by the drawer adapters: getType picks the layout, isSelectable enables clicks.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

public interface DrawerItem {
    public int getId();

    public String getTitle();

    // 0 = section, 1 = icon entry, 2 = header
    public int getType();

    public boolean isChecked();

    public boolean isSelectable();
}
