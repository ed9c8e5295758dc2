package braroza.project.hera.moonshine.launcher.wallpaper.core;

import java.io.Serializable;

/**
 * One wallpaper of the manifest: its name, the full image URL and the thumbnail URL.
 */
public final class WallpaperItem implements Serializable {

    public final String name;
    public final String url;
    public final String thumbUrl;

    public WallpaperItem(String name, String url, String thumbUrl) {
        this.name = name;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }
}
