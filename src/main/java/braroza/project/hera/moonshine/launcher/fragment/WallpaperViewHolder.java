/*
 * Holds one wallpaper row's thumbnail and progress bar, kept as the row view's tag so recycled
 * rows skip lookups.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.widget.ImageView;
import android.widget.ProgressBar;

final class WallpaperViewHolder {
        ImageView thumbnail;
        ProgressBar progressBar;
    }
