/*
 * Toggles a wallpaper row's progress bar around a thumbnail load. The no-argument a() resets it to
 * 0 and shows it, while b() and the bitmap callback hide it.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.graphics.Bitmap;
import android.view.View;

final class WallpaperImageLoadListener extends com.e.a.b.a.m {

    final WallpaperFragment wallpaperFragment;
    final WallpaperViewHolder holder;

    WallpaperImageLoadListener(WallpaperFragment wallpaperFragment, WallpaperViewHolder holder) {
        this.wallpaperFragment = wallpaperFragment;
        this.holder = holder;
    }

    @Override
    public final void a() {
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void b() {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(Bitmap bitmap) {
        holder.progressBar.setVisibility(View.GONE);
    }
}
