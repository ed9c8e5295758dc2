package braroza.project.hera.moonshine.launcher.wallpaper.core;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Loads the wallpaper manifest from the cloud. The manifest is a JSON list of groups:
 * [{"wallpapers": [{"name": ..., "url": ..., "thumbUrl": ...}, ...]}, ...]
 */
public final class WallpaperManifestLoader {

    /**
     * Fetches and parses off the main thread; the callback gets the groups on the main thread.
     * A failed load calls nobody back.
     */
    public static void load(Context context, String url, WallpaperDownloadListener callback) {
        new WallpaperManifestTask(url, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Plain HttpURLConnection, so the JVM's proxy settings apply. */
    static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    static ArrayList<WallpaperGroup> parse(String json) throws JSONException {
        ArrayList<WallpaperGroup> groups = new ArrayList<WallpaperGroup>();
        JSONArray groupArray = new JSONArray(json);
        for (int g = 0; g < groupArray.length(); g++) {
            WallpaperGroup group = new WallpaperGroup();
            JSONArray items = groupArray.getJSONObject(g).getJSONArray("wallpapers");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                group.wallpapers.add(new WallpaperItem(item.getString("name"),
                        item.getString("url"), item.getString("thumbUrl")));
            }
            groups.add(group);
        }
        return groups;
    }
}
