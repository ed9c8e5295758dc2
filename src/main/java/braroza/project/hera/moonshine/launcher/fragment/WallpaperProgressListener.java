/*
 * Converts a current and total pair into a 0 to 100 value on a wallpaper row's progress bar.
 */
package braroza.project.hera.moonshine.launcher.fragment;

final class WallpaperProgressListener implements com.e.a.b.a.f {

    final WallpaperFragment wallpaperFragment;
    final WallpaperViewHolder holder;

    WallpaperProgressListener(WallpaperFragment wallpaperFragment, WallpaperViewHolder holder) {
        this.wallpaperFragment = wallpaperFragment;
        this.holder = holder;
    }

    @Override
    public final void a(int current, int total) {
        // Float division keeps the fraction: current 250 of total 1000 gives 25, and 1 of 3 rounds
        // 33.3 down to 33.
        holder.progressBar.setProgress(Math.round(100.0F * current / total));
    }
}
