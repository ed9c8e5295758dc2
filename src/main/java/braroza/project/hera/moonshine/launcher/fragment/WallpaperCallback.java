/*
 * Events the full-wallpaper fragment and its tasks send to the hosting activity, which must
 * implement this: load start, progress and completion, then save and apply results.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import java.io.File;
import java.util.List;

public interface WallpaperCallback {
    
    public void onImageLoadStart();
    public void onImageLoadComplete();
    public void onProgressUpdate(int progress, int total);
    public void onSaveStart();
    public void onSaveComplete(File file);
    public void onApplyStart();
    public void onApplyComplete(List uris);
}
