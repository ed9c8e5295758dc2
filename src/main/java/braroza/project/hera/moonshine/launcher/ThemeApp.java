/*
 * Application subclass that sets up process-wide state in onCreate and shares it through static
 * fields and getters. In order, onCreate picks a cache folder, overrides fonts, creates the
 * tracker, registers PreferenceChangeListener, may open the icon database, configures imageLoader
 * with the chosen folder, starts IconSyncTask and exports assets. appContext and tracker stay null
 * until onCreate sets them. The other static methods measure or delete the cache, wallpaper and
 * icon-request folders, whose paths are built from the same string-resource segments.
 */
package braroza.project.hera.moonshine.launcher;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.e.a.a.a.b.b;
import com.e.a.b.a.l;
import com.e.a.b.e_2;
import com.e.a.b.f_2;
import com.google.a.a.a.ak;
import com.google.a.a.a.ap;
import com.google.a.a.a.ay;
import com.google.a.a.a.r;

import java.io.File;

import braroza.project.hera.moonshine.launcher.icons.core.IconDatabaseHelper;
import braroza.project.hera.moonshine.launcher.icons.core.IconSyncManager;
import braroza.project.hera.moonshine.launcher.icons.core.IconSyncTask;
import braroza.project.hera.moonshine.launcher.util.AssetExporter;
import braroza.project.hera.moonshine.launcher.util.FontOverrider;

public class ThemeApp extends Application {
    private final String tag = "ThemeApp";
    protected static f_2 imageLoader;
    /**
     * Chosen in onCreate and read only there, when imageLoader is configured.
     */
    private File cacheDir;

    private static Context appContext;
    private static ay tracker;

    private static final ap logLevel = ap.INFO;

    static {
        // Set when the class loads, so getImageLoader() returns this object even before onCreate
        // runs.
        ThemeApp.imageLoader = com.e.a.b.f_2.a();
    }

    public ThemeApp() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        {
            ThemeApp.appContext = this.getApplicationContext();
            Context applicationContext = ThemeApp.appContext;
            File mediaDirectory = null;
            // The external cache folder is considered only when storage reports "mounted" and
            // com.e.a.c.f.b(applicationContext) returns true; otherwise mediaDirectory stays null.
            if("mounted".equals(Environment.getExternalStorageState()) && com.e.a.c.f.b(applicationContext)) {
                mediaDirectory = new File(Environment.getExternalStorageDirectory(), ThemeApp.appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + ThemeApp.appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" + ThemeApp.appContext.getResources().getString(R.string.cache_external_storage_folder));
            }

            // Uses the external folder if it already exists or mkdirs() creates it. Otherwise,
            // including when mediaDirectory is null, the internal cache directory is used.
            if(mediaDirectory != null && (mediaDirectory.exists() || mediaDirectory.mkdirs())) {
                this.cacheDir = mediaDirectory;
            }
            else {
                this.cacheDir = applicationContext.getCacheDir();
            }
        }

        // Calls FontOverrider.overrideFont for five typeface names: DEFAULT_BOLD gets
        // Roboto-Regular.ttf and the other four get Roboto-Light.ttf.
        FontOverrider.overrideFont(this, "DEFAULT", "Roboto-Light.ttf");
        FontOverrider.overrideFont(this, "DEFAULT_BOLD", "Roboto-Regular.ttf");
        FontOverrider.overrideFont(this, "MONOSPACE", "Roboto-Light.ttf");
        FontOverrider.overrideFont(this, "SANS_SERIF", "Roboto-Light.ttf");
        FontOverrider.overrideFont(this, "SERIF", "Roboto-Light.ttf");

        ak googleAnalytics = ak.a(this);
        // getTracker() returns null until this assignment runs, so listeners that log through it,
        // such as NoInternetClickListener, rely on this step having finished.
        ThemeApp.tracker = googleAnalytics.a("UA-XXXXXXXX-X");
        r.a().d();
        googleAnalytics.e().a(logLevel);
        googleAnalytics.b();

        // From here on, changes to trackingPreference in the default preferences are forwarded; a
        // value stored before registration is not replayed.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(new PreferenceChangeListener(this));

        // Runs only while license_check in the "PREFERENCE" file is false or missing. The database
        // getDatabase() returns is discarded, so only the side effects of opening it through
        // IconDatabaseHelper matter.
        if(!Boolean.valueOf(this.getSharedPreferences("PREFERENCE", 0).getBoolean("license_check", false))) {
            ThemeApp.getDatabase();
        }

        // Configuration is applied only when imageLoader.b() returns false. The e_2 builder gets
        // three flags set, ARGB_8888 as its bitmap config, and the same drawable in fields b and
        // c.
        if(!ThemeApp.imageLoader.b()) {
            // Create global configuration and initialize ImageLoader with this configuration
            e_2 imageDisplayOptionsBuilder = new e_2();
            imageDisplayOptionsBuilder.g_3 = true;
            imageDisplayOptionsBuilder.h = true;
            imageDisplayOptionsBuilder.i = true;
            imageDisplayOptionsBuilder = imageDisplayOptionsBuilder.a(Bitmap.Config.ARGB_8888);
            imageDisplayOptionsBuilder.b = R.drawable.app_ic_wallpaper_item_image;
            imageDisplayOptionsBuilder.c = R.drawable.app_ic_wallpaper_item_image;
            // The thread count is 6.5 times the processor count, rounded and clamped to 5..25. One
            // core gives Math.round(6.5) = 7, two give 13, and four give 26, which is capped to
            // 25.
            int threadCount = (int) Math.round(6.5 * Runtime.getRuntime().availableProcessors());
            if(threadCount >= 25) {
                threadCount = 25;
            }

            if(threadCount <= 5) {
                threadCount = 5;
            }

            // The cache directory chosen at the top of onCreate is passed in here, so that
            // selection has to stay before this call.
            ThemeApp.imageLoader.a(new com.e.a.b.h(ThemeApp.appContext).a(threadCount).a().a(new com.e.a.a.a.a.c(this.cacheDir)).a(new b()).a(l.FIFO).a(imageDisplayOptionsBuilder.a()).b());
        }

        // initialize icon-sync tasks
        Context applicationContext = ThemeApp.appContext;
        IconSyncManager.syncTask = new IconSyncTask();
        // The context is set before execute() starts the task, and the instance is kept in the
        // static IconSyncManager.syncTask.
        IconSyncManager.syncTask.setContext(applicationContext);
        IconSyncManager.syncTask.execute(new Void[0]);

        AssetExporter.copyAssetsToStorage(ThemeApp.appContext);
    }

    public static f_2 getImageLoader() {
        return ThemeApp.imageLoader;
    }

    public static SQLiteDatabase getDatabase() {
        return IconDatabaseHelper.getInstance(ThemeApp.appContext).getReadableDatabase();
    }

    public static Context getAppContext() {
        return ThemeApp.appContext;
    }

    public static ay getTracker() {
        return ThemeApp.tracker;
    }

    /**
     * Sums File.length() of the direct entries in the wallpaper and icon-request folders; a
     * missing folder makes listFiles() return null and adds 0, and subfolders are not walked. For
     * example, files of 100, 300 and 50 bytes return 450.
     */
    public static long getExternalStorageSize() {
        long filesToUploadDirSize = 0;
        long wallpaperCropperDirSize = 0;

        File wallpaperCropperDir = new File(Environment.getExternalStorageDirectory(), ThemeApp.appContext.getResources().getString(R.string.main_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.theme_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.wallpaper_external_storage_folder));

        File filesToUploadDir = new File(Environment.getExternalStorageDirectory(), ThemeApp.appContext.getResources().getString(R.string.main_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.theme_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.iconrequest_external_storage_folder));

        File[] wallpaperCropperFiles = wallpaperCropperDir.listFiles();
        if(wallpaperCropperFiles != null) {
            for(File wallpaperFile : wallpaperCropperFiles)
                wallpaperCropperDirSize += wallpaperFile.length();
        }

        File[] fileToUploadFiles = filesToUploadDir.listFiles();
        if(fileToUploadFiles != null) {
            for(File fileToUpload : fileToUploadFiles)
                filesToUploadDirSize += fileToUpload.length();
        }

        return wallpaperCropperDirSize + filesToUploadDirSize;
    }

    /**
     * Deletes the contents of the wallpaper and icon-request folders along with the folders
     * themselves. Any exception goes to com.a.a.d.a instead of reaching the caller.
     */
    public static void clearExternalCache() {
        try {
            File wallpaperCropperDir = new File(Environment.getExternalStorageDirectory(), ThemeApp.appContext.getResources().getString(R.string.main_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.theme_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.wallpaper_external_storage_folder));
            File filesToUploadDir = new File(Environment.getExternalStorageDirectory(), ThemeApp.appContext.getResources().getString(R.string.main_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.theme_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.iconrequest_external_storage_folder));

            if(wallpaperCropperDir.isDirectory()) {
                deleteRecursive(wallpaperCropperDir);
            }

            if(filesToUploadDir.isDirectory()) {
                deleteRecursive(filesToUploadDir);
            }
        }
        catch(Exception error) {
            com.a.a.d.a(error);
        }
    }

    /**
     * Deletes the internal cache directory and the external cache folder, each including the
     * directory itself. An exception stops the file deletion and goes to com.a.a.d.a, but the step
     * below still runs.
     */
    public static void clearCache(Context context) {
        // delete the plain cache
        try {
            File cache = context.getCacheDir();

            if(cache != null && cache.isDirectory()) {
                deleteRecursive(cache);
            }

            // delete the external cache
            File externalCache = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.main_external_storage_folder)+"/"+context.getResources().getString(R.string.theme_external_storage_folder)+"/"+context.getResources().getString(R.string.cache_external_storage_folder));

            if (externalCache.isDirectory()) {
                deleteRecursive(externalCache);
            }
        }
        catch(Exception error) {
            com.a.a.d.a(error);
        }

        // c() and d() are called on f_2.a() only when its b() returns true.
        if(com.e.a.b.f_2.a().b()) {
            com.e.a.b.f_2.a().c();
            com.e.a.b.f_2.a().d();
        }
    }

    /**
     * Adds the top-level file lengths of the internal cache directory to those of the external
     * cache folder. A missing external folder counts as 0, and nested files are not included.
     */
    public static long getCacheSize() {
        long cacheSize = 0;
        long externalSize = 0;

        File[] cacheDirFiles = ThemeApp.appContext.getCacheDir().listFiles();
        for(File cacheFile : cacheDirFiles) {
            cacheSize += cacheFile.length();
        }

        File cacheDirectory = new File(Environment.getExternalStorageDirectory(), ThemeApp.appContext.getResources().getString(R.string.main_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.theme_external_storage_folder)+"/"+ThemeApp.appContext.getResources().getString(R.string.cache_external_storage_folder));
        File[] cacheDirectoryFiles = cacheDirectory.listFiles();
        if(cacheDirectoryFiles != null) {
            for(File cacheDirectoryFile : cacheDirectoryFiles) {
                externalSize += cacheDirectoryFile.length();
            }
        }

        return cacheSize + externalSize;
    }

    /**
     * Deletes depth-first, removing each child before its parent, because File.delete() cannot
     * remove a non-empty directory. The first child that fails makes it return false at once,
     * leaving later siblings and the parent in place.
     */
    private static boolean deleteRecursive(File path) {
        if(path != null && path.isDirectory()) {
            String[] children = path.list();

            for(int i = 0; i < children.length; i++) {
                if(!deleteRecursive(new File(path, children[i]))) {
                    return false;
                }
            }
        }

        return path.delete();
    }
}
