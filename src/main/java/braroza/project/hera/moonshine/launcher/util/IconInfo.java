package braroza.project.hera.moonshine.launcher.util;

import android.graphics.drawable.Drawable;

/**
 * One launchable app for the icon request: its label, component and icon, and whether it is
 * to be sent.
 */
public final class IconInfo {

    public final String title;
    public final String packageName;
    public final String className;
    public final Drawable data;
    public boolean selected;

    public IconInfo(String title, String packageName, String className, Drawable data, boolean selected) {
        this.title = title;
        this.packageName = packageName;
        this.className = className;
        this.data = data;
        this.selected = selected;
    }
}
