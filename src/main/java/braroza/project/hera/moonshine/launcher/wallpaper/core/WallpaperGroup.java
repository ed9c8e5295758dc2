package braroza.project.hera.moonshine.launcher.wallpaper.core;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One group of the manifest; its list is what the wallpaper grid shows.
 */
public final class WallpaperGroup implements Serializable {

    public final ArrayList<WallpaperItem> wallpapers = new ArrayList<WallpaperItem>();
}
