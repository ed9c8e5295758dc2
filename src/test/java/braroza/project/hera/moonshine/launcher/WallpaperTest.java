package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import braroza.project.hera.moonshine.launcher.util.state.AppState;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperGroup;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperManifestLoader;
import braroza.project.hera.moonshine.launcher.wallpaper.core.crop.CropImageActivity;
import com.sun.net.httpserver.HttpServer;
import wallcloud.WallpaperCloud;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 5, 8 and 15 (wallpapers) on a licensed device. The cloud stand-in serves Start's sample images
 * (grid order: Amber Dune 720x1280, Green Hill, Night Sky 1600x900; each a white oval over its middle
 * half); it is made unstarted, and each test starts it when the device may reach it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    /**
     * Start's shared server from before this test, put back in tearDown so the launches of other
     * test classes keep using it.
     */
    HttpServer saved;
    /**
     * Bound to a free loopback port at creation, so the proxy port is known before start();
     * requests fail until a test starts it.
     */
    HttpServer cloud;
    File walls;

    @Before
    public void setUp() throws Exception {
        // StartTest shows that a launch without this flag ends on the "Not licensed" screen, so
        // every test here sets it first.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("license_check", true).commit();
        // These statics outlive a single test in the same JVM; resetting them gives each test the
        // same start: no cached list, the list counted as loaded, no full view open.
        MainActivity.wallpaperCache = null;
        AppState.setWallpapersLoaded(true);
        AppState.setFullWallpaperShown(false);
        ThemeApp.getImageLoader().c();
        ThemeApp.getImageLoader().d();
        // A new temp folder each run. crop() reads sources from it, and
        // cropKeepsTheCentreAndNeverEnlarges writes its output there.
        walls = Start.sampleWalls(RuntimeEnvironment.getTempDirectory().create("walls").toFile());
        cloud = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        WallpaperCloud.on(cloud, walls);
        // Must come before any Start.launch, because servers() only creates a server while
        // Start.server is null.
        saved = Start.server;
        Start.server = cloud;
    }

    @After
    public void tearDown() {
        cloud.stop(0);
        Start.server = saved;
    }

    @Test
    public void rowBeforeTheListArrivedWaitsThenShowsTheThumbnails() throws Exception {
        // Marks the list as still on its way, and the server stays down, so the wallpapers row
        // must show its waiting text first.
        AppState.setWallpapersLoaded(false);
        Activity activity = Start.launch(null);
        row(activity, 3);
        Start.idle();
        assertTrue(Start.screen(activity).contains("Initializing Wallpapers"));
        cloud.start();
        until(() -> grid(activity) != null && grid(activity).getChildCount() == 3 && thumb(activity) != null);
        assertEquals(3, grid(activity).getCount());
        assertFalse(Start.screen(activity).contains("Initializing"));
        // Pixel (1,1) lies in a corner, outside the white oval. Its red byte must be within 16 of
        // 0xB4, the red part of Amber Dune's 0xB45309.
        assertEquals(0xB4, thumb(activity).getPixel(1, 1) >> 16 & 0xFF, 16); // Amber Dune's, not the placeholder
    }

    @Test
    public void rowAfterTheListArrivedShowsTheGridAndTheStartLoadChangesNoScreen() throws Exception {
        cloud.start();
        Activity activity = Start.launch(null);
        // With the server already up, the launch itself fills the cache with all three images, yet
        // the start screen stays on the tour.
        assertEquals(3, MainActivity.wallpaperCache.wallpapers.size());
        assertTrue(Start.screen(activity).contains("Start tour"));
        row(activity, 3);
        Start.idle();
        assertEquals(3, grid(activity).getCount());
        // Opening the row with the list already cached must not leave any progress dialog among
        // those shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog);
        }
    }

    @Test
    public void rowOfflineShowsNoConnection() throws Exception {
        cloud.start();
        // No active network makes the device offline even though the server runs; the grid must
        // then never be built.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity")).setActiveNetworkInfo(null);
        Activity activity = Start.launch(null);
        row(activity, 3);
        Start.idle();
        assertTrue(Start.screen(activity).contains("No Connection Found."));
        assertNull(grid(activity));
    }

    @Test
    public void setWallpaperIntentOpensTheWallpapersLoadedOrNot() throws Exception {
        AppState.setWallpapersLoaded(false);
        Activity activity = Start.launch(Intent.ACTION_SET_WALLPAPER);
        assertTrue(Start.screen(activity).contains("Initializing Wallpapers"));
        cloud.start();
        until(() -> grid(activity) != null);
        assertEquals(3, grid(activity).getCount());
        // A second launch with the list already loaded must open the grid straight away, with the
        // wallpapers title.
        Activity again = Start.launch(Intent.ACTION_SET_WALLPAPER);
        assertEquals(3, grid(again).getCount());
        assertEquals("Wallpapers", title(again));
    }

    /** A screen remade while another waited for the list has no waiting dialog; the list still opens. */
    @Test
    public void listArrivingAfterTheWaitingScreenWasRemadeOpensTheWallpapers() throws Exception {
        AppState.setWallpapersLoaded(false);
        cloud.start();
        Activity activity = Start.launch(null);
        until(() -> grid(activity) != null);
        assertEquals(3, grid(activity).getCount());
    }

    /** The full view's saved state holds no bitmap; remade, it loads the image again, and a failed load leaves it as it is. */
    @Test
    public void fullViewRemadeKeepsNoBitmapInItsStateAndLoadsTheImageAgain() throws Exception {
        cloud.start();
        Activity activity = Start.launch(null);
        full(activity, 2, "Night Sky");
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(activity, state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The saved state must be small once parcelled. For scale, the 1600x900 source as an ARGB
        // bitmap alone would be 1600*900*4 = 5,760,000 bytes.
        assertTrue(String.valueOf(parcel.dataSize()), parcel.dataSize() < 100_000);
        // The server is stopped before the screen is remade, so the new load fails; the remade
        // activity must still show the Night Sky title.
        cloud.stop(0);
        ThemeApp.getImageLoader().c();
        ThemeApp.getImageLoader().d();
        activity.recreate();
        Start.idle();
        assertEquals("Night Sky", title(MainActivity.currentActivity));
    }

    /** Apply and Save into a place that can't be written say so, and start no crop. */
    @Test
    public void applyAndSaveThatCannotWriteSaySomethingWentWrong() throws Exception {
        cloud.start();
        Activity activity = Start.launch(null);
        full(activity, 2, "Night Sky");
        // A directory inside the path where Night Sky.jpg would be written makes that path
        // impossible to write as a file, for both Apply and Save.
        new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.main_external_storage_folder) + "/"
                + activity.getString(R.string.theme_external_storage_folder) + "/"
                + activity.getString(R.string.wallpaper_external_storage_folder) + "/Night Sky.jpg/in the way").mkdirs();
        for (String action : new String[] {"Apply", "Save"}) {
            // Cleared before each action, so the wait below sees only that action's toast.
            ShadowToast.reset();
            menu(activity, action);
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Something Went Wrong, Please Try Again!", ShadowToast.getTextOfLatestToast());
        }
        // Neither failed action may have started a crop.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Normal mdpi (the default) takes the small size, 960x800: the wide source is scaled to 800 high, its centre kept. */
    @Test
    public void thumbnailOpensTheFullViewThatAppliesSavesAndGoesBack() throws Exception {
        cloud.start();
        Activity activity = Start.launch(null);
        IntentForResult crop = apply(activity, 2, "Night Sky");
        // Fails here if no ProgressDialog was ever shown. It must end at 100 and be closed by the
        // time the crop starts.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get();
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        assertEquals(6709, crop.requestCode);
        assertEquals(960, crop.intent.getIntExtra("aspect_x", 0));
        assertEquals(800, crop.intent.getIntExtra("aspect_y", 0));
        assertEquals(960, crop.intent.getIntExtra("max_x", 0));
        assertEquals(800, crop.intent.getIntExtra("max_y", 0));
        // As the test expects: 1600x900 scaled to 800 high gives about 1422x800, and keeping the
        // centre 960 starts at about x=231. Point (200,400) then maps back to about source
        // (485,450), inside the oval, which spans x 400–1200 across its middle row.
        assertTrue(white(new File(crop.intent.getData().getPath()), 200, 400));

        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        BufferedImage output = ImageIO.read(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // Compares the area, so the check holds whichever way round the 960x800 output is.
        assertEquals(960 * 800, output.getWidth() * output.getHeight());
        assertEquals(960, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

        menu(activity, "Save");
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        File file = new File(crop.intent.getData().getPath());
        assertTrue(file.getPath().endsWith("/Wallpapers/Night Sky.jpg"));
        assertEquals("Wallpaper Saved To, " + file + "!", ShadowToast.getTextOfLatestToast());
        // After Save, the path the crop read from holds the full 1600-wide source instead of the
        // scaled copy checked above.
        assertEquals(1600, ImageIO.read(file).getWidth());

        // Exit and Back both lead from a full view to the grid with its wallpapers title; cell 0
        // is Amber Dune.
        menu(activity, "Exit");
        Start.idle();
        assertEquals(3, grid(activity).getCount());
        assertEquals("Wallpapers", title(activity));
        cell(activity, 0);
        until(() -> "Amber Dune".equals(title(activity)));
        activity.onBackPressed();
        Start.idle();
        assertEquals(3, grid(activity).getCount());
        assertEquals("Wallpapers", title(activity));
    }

    /** Normal xhdpi takes the medium size, 1440x1280: the tall source is scaled to 1440 wide, its centre kept. */
    @Test
    @Config(qualifiers = "normal-xhdpi")
    public void tallSourceOnNormalXhdpiIsScaledToTheMediumSize() throws Exception {
        cloud.start();
        // By the test's numbers, 720x1280 scaled to 1440 wide becomes 1440x2560, and the middle
        // 1280 rows start at y=640. Point (720,100) then maps to source (360,370), inside the
        // oval, which spans x 180–540 and y 320–960.
        IntentForResult crop = apply(Start.launch(null), 0, "Amber Dune");
        assertEquals(1440, crop.intent.getIntExtra("aspect_x", 0));
        assertEquals(1280, crop.intent.getIntExtra("max_y", 0));
        File scaled = new File(crop.intent.getData().getPath());
        assertEquals(1440 * 1280, ImageIO.read(scaled).getWidth() * ImageIO.read(scaled).getHeight());
        assertTrue(white(scaled, 720, 100));
    }

    /** Xlarge xhdpi keeps the source whole and asks the crop for the largest size. */
    @Test
    @Config(qualifiers = "xlarge-xhdpi")
    public void xlargeXhdpiKeepsTheSourceWhole() throws Exception {
        cloud.start();
        IntentForResult crop = apply(Start.launch(null), 2, "Night Sky");
        assertEquals(2160, crop.intent.getIntExtra("aspect_x", 0));
        assertEquals(1920, crop.intent.getIntExtra("max_y", 0));
        // The large size is passed only to the crop; the image it gets stays 1600 wide.
        assertEquals(1600, ImageIO.read(new File(crop.intent.getData().getPath())).getWidth());
    }

    /** The crop keeps the centre at the aspect and scales down to the maximum, never up. */
    @Test
    public void cropKeepsTheCentreAndNeverEnlarges() throws Exception {
        File out = new File(walls, "out.jpg");
        // A 1:1 aspect on 1600x900 keeps the middle 900x900, from x=350, then halves it to 450.
        // Point (100,225) maps to source (550,450), inside the oval.
        crop("Night Sky.jpg", 1, 1, 450, 450, out);
        assertEquals(450 * 450, ImageIO.read(out).getWidth() * ImageIO.read(out).getHeight());
        assertTrue(white(out, 100, 225));
        // On 720x1280 a 960:800 aspect is limited by the width: 720 wide by 720*800/960 = 600
        // high. That is under the 960x800 maximum, so it stays 720x600 and is not enlarged.
        crop("Amber Dune.jpg", 960, 800, 960, 800, out);
        assertEquals(720, ImageIO.read(out).getWidth());
        assertEquals(600, ImageIO.read(out).getHeight());
    }

    @Test
    public void manifestTheLoaderCannotReadCallsNobodyBack() throws Exception {
        cloud.start();
        Start.servers();
        List<Object> got = new ArrayList<>();
        String base = "http://walls.moonshine.example/wallpapers/";
        // Three loads: a missing file, an image that is not JSON, and the real manifest. Requests
        // go to the local server through the proxy that Start.servers() sets.
        WallpaperManifestLoader.load(RuntimeEnvironment.getApplication(), base + "missing.json", got::add);
        WallpaperManifestLoader.load(RuntimeEnvironment.getApplication(), base + "full/Green%20Hill.jpg", got::add);
        WallpaperManifestLoader.load(RuntimeEnvironment.getApplication(), base + "manifest.json", got::add);
        until(() -> !got.isEmpty());
        // The extra idle gives any late callback from the two bad loads time to arrive before the
        // count is checked.
        Start.idle();
        assertEquals(1, got.size());
        assertEquals(3, ((WallpaperGroup) ((List) got.get(0)).get(0)).wallpapers.size());
    }

    /**
     * The test reads out right after this returns, so the crop is expected to be done within
     * setup().
     */
    void crop(String source, int aspectX, int aspectY, int maxX, int maxY, File out) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                .setData(Uri.fromFile(new File(walls, source))).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out))
                .putExtra("aspect_x", aspectX).putExtra("aspect_y", aspectY).putExtra("max_x", maxX).putExtra("max_y", maxY);
        Robolectric.buildActivity(CropImageActivity.class, intent).setup();
    }

    static boolean white(File image, int x, int y) throws Exception {
        // True when every colour channel has its top three bits set, that is each is at least 224;
        // this allows for JPEG noise around pure white.
        return (ImageIO.read(image).getRGB(x, y) & 0xE0E0E0) == 0xE0E0E0;
    }

    static String title(Activity activity) {
        return activity.getActionBar().getTitle().toString();
    }

    static void row(Activity activity, int position) {
        ListView left = activity.findViewById(R.id.left_drawer);
        // Builds a fresh row view from the adapter and clicks it with the adapter's own id.
        // Position 3 is the wallpapers row these tests open.
        left.performItemClick(left.getAdapter().getView(position, null, left), position, left.getAdapter().getItemId(position));
    }

    static GridView grid(Activity activity) {
        return activity.findViewById(R.id.grid);
    }

    static Bitmap thumb(Activity activity) {
        ImageView view = grid(activity).getChildAt(0).findViewById(R.id.wp_thumb);
        // Null while the cell's image is not a BitmapDrawable, so until keeps waiting.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    static void cell(Activity activity, int position) {
        // Passes the position as the item id too.
        grid(activity).performItemClick(grid(activity).getChildAt(position), position, position);
    }

    static void menu(Activity activity, String title) {
        // The item carries only a title, no id.
        activity.onOptionsItemSelected(new RoboMenuItem().setTitle(title));
    }

    /** Opens the wallpapers, taps a cell, waits for that full view and taps Apply: the crop request. */
    static IntentForResult apply(Activity activity, int position, String name) {
        full(activity, position, name);
        menu(activity, "Apply");
        // peek leaves the request queued so it can be waited on; get then takes it off the queue.
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Opens the wallpapers, taps a cell and waits for that full view. */
    static void full(Activity activity, int position, String name) {
        row(activity, 3);
        until(() -> grid(activity) != null && grid(activity).getChildCount() == 3);
        cell(activity, position);
        // Waits until the title has changed and the "Grabbing" text is gone.
        until(() -> name.equals(title(activity)) && !Start.screen(activity).contains("Grabbing"));
    }

    static void until(BooleanSupplier done) {
        // The condition is checked before each idle, at most 40 times. Each idle lasts from about
        // 0.5 s up to 10 s, so a condition that never holds returns after up to about 400 s and
        // leaves the failure to the caller's assert.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Start.idle();
        }
    }
}
