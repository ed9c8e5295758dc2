/*
 * Supplies row views for a wallpaper list run by BaseWallpaperFragment. onCreate builds one set of
 * image options, onActivityCreated takes the wallpaper list from the arguments and hands it to the
 * base class, and getView loads each item's thumbUrl into a recycled row whose progress bar is
 * driven by two listeners. Selecting an item marks the full wallpaper as shown in AppState and
 * asks the WallpaperHost activity to show it.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.util.state.AppState;
import braroza.project.hera.moonshine.launcher.wallpaper.core.BaseWallpaperFragment;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperHost;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperItem;
import com.e.a.b.d_2;
import com.e.a.b.e_2;

import java.util.ArrayList;

public final class WallpaperFragment extends BaseWallpaperFragment {

        /**
         * Built once in onCreate and reused for every thumbnail load in getView.
         */
        d_2 imageOptions = null;
        private WallpaperHost listener;
        private final String logTag = "WallpaperFrag";
        /**
         * getView and selectWallpaper both index this list by position, so it has to match the
         * list handed to the base class.
         */
        private ArrayList wallpapers;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            {
                    // The same drawable is set on two builder fields, and ARGB_8888 is chosen
                    // before the options object is built.
                    e_2 builder = new e_2();
                    builder.b = R.drawable.app_ic_wallpaper_item_image;
                    builder.c = R.drawable.app_ic_wallpaper_item_image;
                    builder.h = true;
                    builder.i = true;
                    builder.m = true;
                    imageOptions = builder.a(Bitmap.Config.ARGB_8888).a();
                    }

        }

        @Override
        public final void onActivityCreated(Bundle savedInstanceState){
            super.onActivityCreated(savedInstanceState);

                        ensureArguments();

                        wallpapers = (ArrayList) getArguments().getSerializable("WallpaperFrag_data");

                        // A missing or empty list is not passed on to the base class.
                        if(wallpapers != null && !wallpapers.isEmpty())
                super.setWallpapers(wallpapers);

        }

        @Override
        public final void onResume() {
            super.onResume();
            ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", logTag).a());
        }

        @Override
        public final void onAttach(Activity activity) {
            super.onAttach(activity);

            // listener is set only here, so selectWallpaper needs a host activity that implements
            // WallpaperHost.
            if (activity instanceof WallpaperHost)
                listener = (WallpaperHost) activity;
        }

        @Override
        public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
            // Returning false leaves long clicks unconsumed.
            return false;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup group, LayoutInflater inflater) {
            WallpaperViewHolder holder;

            // A row is inflated only when there is no view to recycle; the holder stored in its
            // tag avoids repeating findViewById on reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fragment_wallpaper, group, false);
                holder = new WallpaperViewHolder();
                if (convertView != null) {
                        holder.thumbnail = (ImageView) convertView.findViewById(R.id.wp_thumb);
                    holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
                    convertView.setTag(holder);
                }
            } else
                holder = (WallpaperViewHolder) convertView.getTag();

            WallpaperItem entry = (WallpaperItem) wallpapers.get(position);

            // New listeners are made on every bind, each holding this row's holder so load
            // progress reaches the right bar.
            ThemeApp.getImageLoader().a(
                    entry.thumbUrl, holder.thumbnail, imageOptions, new WallpaperImageLoadListener(this, holder),
                    new WallpaperProgressListener(this, holder));
            return convertView;
        }

        @Override
    public final void selectWallpaper(int position) {
        AppState.setFullWallpaperShown(true);
        listener.showWallpaperFull((WallpaperItem) wallpapers.get(position));
    }
}
