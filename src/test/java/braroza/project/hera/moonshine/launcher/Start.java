package braroza.project.hera.moonshine.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import iconrequest.IconRequestReceiver;
import wallcloud.WallpaperCloud;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The host's part: Robolectric has made ThemeApp from the manifest; this starts the stand-in servers
 * on this machine behind the JVM's http proxy settings, launches MainActivity through the manifest's
 * launcher intent (or the action of -Daction, as another app sends it), runs the main looper until
 * idle, prints the title and the texts on screen and writes a screenshot (-Dscreenshot).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static HttpServer server;
    static WallpaperCloud cloud;
    static IconRequestReceiver receiver;

    @Test
    public void start() throws Exception {
        Activity activity = launch(System.getProperty("action"));
        System.out.println(screen(activity));
        File png = new File(System.getProperty("screenshot", "target/screen.png"));
        shoot(activity, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Starts the wallpaper cloud (images of -Dwalls, or a few made here) and the request receiver. */
    static synchronized void servers() throws IOException {
        if (server == null) {
            String walls = System.getProperty("walls");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            cloud = WallpaperCloud.on(server, walls != null ? new File(walls) : sampleWalls(new File("target/walls")));
            receiver = IconRequestReceiver.on(server);
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Three JPEGs of other colours and shapes: a wide, a tall and a square one. */
    static File sampleWalls(File dir) throws IOException {
        dir.mkdirs();
        int[][] sizes = {{1600, 900}, {720, 1280}, {1000, 1000}};
        Color[] colours = {new Color(0x1E3A8A), new Color(0xB45309), new Color(0x047857)};
        String[] names = {"Night Sky", "Amber Dune", "Green Hill"};
        for (int i = 0; i < sizes.length; i++) {
            BufferedImage image = new BufferedImage(sizes[i][0], sizes[i][1], BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(colours[i]);
            g.fillRect(0, 0, sizes[i][0], sizes[i][1]);
            g.setColor(Color.WHITE);
            g.fillOval(sizes[i][0] / 4, sizes[i][1] / 4, sizes[i][0] / 2, sizes[i][1] / 2);
            ImageIO.write(image, "jpg", new File(dir, names[i] + ".jpg"));
        }
        return dir;
    }

    /** Launches MainActivity as a launcher does, or through the filter of the given action. */
    static Activity launch(String action) throws IOException {
        servers();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = action == null ? pm.getLaunchIntentForPackage(pkg) : new Intent(action).setPackage(pkg);
        if (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)) {
            intent.setType("image/*");
        }
        intent.setClassName(pkg, pm.resolveActivity(intent, 0).activityInfo.name);
        installApps();
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The device's other apps: a few launchable ones, and an icon for every launchable app. */
    static void installApps() {
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        String[][] apps = {{"com.example.notes", "com.example.notes.NotesActivity"},
                {"com.example.weather", "com.example.weather.Forecast"},
                {"com.android.settings", "com.android.settings.Settings"}};
        for (String[] app : apps) {
            ComponentName component = new ComponentName(app[0], app[1]);
            device.addActivityIfNotPresent(component);
            device.addIntentFilterForActivity(component, launcherFilter());
        }
        Intent launchers = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo app : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launchers, 0)) {
            Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            icon.eraseColor(0xFF3F51B5);
            device.setApplicationIcon(app.activityInfo.packageName, new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), icon));
        }
    }

    private static IntentFilter launcherFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    /** Runs the main looper until nothing has reached it for half a second (at most 10 s). */
    static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int round = 0, quiet = 0; round < 200 && quiet < 10; round++) {
            if (main.isIdle()) {
                quiet++;
            } else {
                main.idle();
                quiet = 0;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        main.idle();
    }

    /** The title and the texts shown in the activity and in its open dialogs. */
    static String screen(Activity activity) {
        CharSequence title = activity.getActionBar() != null ? activity.getActionBar().getTitle() : activity.getTitle();
        StringBuilder out = new StringBuilder("title: " + title + "\n");
        texts(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("dialog:\n");
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window, with the top dialog over it, into a PNG. */
    static void shoot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
