/*
 * Drives the icon request screen from start to finish and checks two helpers it relies on. The
 * first test opens the screen from the left drawer and toggles app cards. It then idles the looper
 * until the mail chooser starts and the request receiver has its posts. The other tests feed
 * AppFilterParser a hand-made filter and round-trip a nested folder through zipFolder and
 * deleteRecursive. The @Before empties AppLoader's app list and AppFilterParser's componentNames,
 * both static collections, so each test starts from empty lists.
 */
package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.fragment.IconRequestFragment;
import braroza.project.hera.moonshine.launcher.util.AppFilterParser;
import braroza.project.hera.moonshine.launcher.util.AppLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class IconRequestTest {

    @Before
    public void reset() {
        AppLoader.getAppList().clear();
        AppFilterParser.componentNames.clear();
    }

    /**
     * Get icons lists the apps appfilter.xml lacks, all selected; Send mails a zip and text of the
     * ones still selected and posts every launchable app to the request server.
     */
    @Test
    public void getIconsSendsTheSelectedApps() throws Exception {
        // Stores the licence flag before launch, as the licensed helpers in the other tests do, so
        // the activity starts past the licence check.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("license_check", true).commit();
        Activity activity = Start.launch(null);
        // Drops whatever launching recorded, so the counts checked later only see traffic caused
        // by Send.
        Start.receiver.posts().clear();
        Start.receiver.bodies().clear();
        ListView drawer = activity.findViewById(R.id.left_drawer);
        // Taps drawer row 5, passing position and id 5, to reach the request screen.
        drawer.performItemClick(null, 5, 5);
        Start.idle();
        String screen = Start.screen(activity);
        // The weather app's activity must be listed and the settings package must not, so the list
        // depends on what appfilter.xml already holds.
        assertTrue(screen, screen.contains("com.example.weather.Forecast") && !screen.contains("com.android.settings"));
        ListView cards = activity.findViewById(R.id.icon_request_card_listview);
        // Three cards, with notes at index 1 and weather at index 2. Notes is tapped once, so it
        // is deselected. Weather is tapped twice, deselected and then selected again. Only weather
        // stays selected, as the mail text and the zip confirm.
        assertEquals(3, cards.getCount());
        View notes = cards.getChildAt(1), weather = cards.getChildAt(2);
        assertEquals("com.example.notes", ((TextView) notes.findViewById(R.id.icon_request_main_inner_secondaryTitle)).getText());
        notes.performClick();
        weather.performClick();
        weather.performClick();

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_send));
        assertTrue(Start.screen(activity).contains("Getting Icons Ready for Send"));
        Intent chooser = null;
        // Idles up to 20 times until a started activity is recorded. If none appears, chooser
        // stays null and reading its extra below throws.
        for (int i = 0; i < 20 && (chooser = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Start.idle();
        }
        // The progress text must be gone once the chooser has started.
        assertFalse(Start.screen(activity).contains("Getting Icons Ready"));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("moonshine.themes@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Package: com.example.weather\nClass: com.example.weather.Forecast") && !text.contains("notes"));
        Uri zip = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The zip is named after the device and release: a device "x" on release "9" gives
        // ICON_REQUEST_PATH + "/x-9.zip".
        assertEquals(IconRequestFragment.ICON_REQUEST_PATH + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip", zip.getPath());
        try (ZipFile file = new ZipFile(zip.getPath())) {
            // The TreeSet sorts the entry names, so the order the zip was written in does not
            // matter. All three entries sit under "files/".
            assertEquals("[files/appfilter.xml, files/braroza_project_hera_moonshine_launcher_mainactivity.png, files/com_example_weather_forecast.png]",
                    new TreeSet<>(file.stream().map(e -> e.getName()).toList()).toString());
            String filter = new String(file.getInputStream(file.getEntry("files/appfilter.xml")).readAllBytes());
            // Each drawable name is the lower-cased class name with its dots turned into
            // underscores: com.example.weather.Forecast gives com_example_weather_forecast.
            assertTrue(filter, filter.contains("<item component=\"ComponentInfo{com.example.weather/com.example.weather.Forecast}\" drawable=\"com_example_weather_forecast\" />")
                    && !filter.contains("notes"));
        }

        // Idles up to 20 times until the receiver holds four posts; the count is then asserted
        // exactly.
        for (int i = 0; i < 20 && Start.receiver.posts().size() < 4; i++) {
            Start.idle();
        }
        Map<String, String> expected = new HashMap<>();
        // The expected post is for the notes app, which was deselected above, so posting does not
        // follow the selection. name and class both carry the activity class, while activity
        // carries the package.
        for (String[] field : new String[][] {{"name", "com.example.notes.NotesActivity"}, {"activity", "com.example.notes"},
                {"class", "com.example.notes.NotesActivity"}, {"device", Build.DEVICE}, {"version", Build.VERSION.RELEASE},
                {"theme", "Moonshine"}, {"date", new SimpleDateFormat("dd-MMM-yyyy").format(new Date())}}) {
            expected.put(field[0], field[1]);
        }
        assertEquals(4, Start.receiver.posts().size());
        assertTrue(Start.receiver.posts().toString(), Start.receiver.posts().contains(expected));
        for (String body : Start.receiver.bodies()) {
            // Each body has seven key=value pairs, the same seven fields as expected, so no body
            // mixes two apps.
            assertEquals(body, 7, body.split("&").length); // one app's pairs alone
        }
    }

    /** Items are read as package/class; one whose component has no '/' is skipped, the rest still count. */
    @Test
    public void appFilterSkipsAMalformedComponent() {
        Context app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        // The stub returns this XML whatever raw id is asked for, so the parser reads exactly
        // these three items.
        Resources filter = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                // The middle item ":BROWSER" has no '/', so it is skipped. The other two lose the
                // ComponentInfo{ } wrapper: ComponentInfo{com.a/com.a.Main} becomes
                // com.a/com.a.Main.
                return new ByteArrayInputStream(("<resources><item component=\"ComponentInfo{com.a/com.a.Main}\" drawable=\"a\" />"
                        + "<item component=\":BROWSER\" drawable=\"b\" /><item component=\"ComponentInfo{com.c/com.c.Home}\" drawable=\"c\" /></resources>").getBytes());
            }
        };
        // The wrapper hands loadAppFilter the stubbed Resources. Because reset emptied
        // componentNames, the list holds only what this XML adds.
        AppFilterParser.loadAppFilter(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return filter;
            }
        });
        assertEquals(Arrays.asList("com.a/com.a.Main", "com.c/com.c.Home"), AppFilterParser.getComponentNames());
    }

    /** zipFolder keeps the nested paths under the folder's name; deleteRecursive removes the whole tree. */
    @Test
    public void zipFolderAndDeleteRecursiveWalkNestedFolders() throws Exception {
        // Builds a tree in the cache dir: files/x.txt, plus files/a/b/y.txt two folders deeper.
        File root = RuntimeEnvironment.getApplication().getCacheDir();
        File top = new File(root, "files");
        new File(top, "a/b").mkdirs();
        Files.write(new File(top, "x.txt").toPath(), "x".getBytes());
        Files.write(new File(top, "a/b/y.txt").toPath(), "y".getBytes());
        File zip = new File(root, "out.zip");
        // zipFolder takes the source folder path and the target zip path and returns true on
        // success. Entry names start with the folder's own name, "files", just like the entries in
        // the icon request zip.
        assertTrue(IconRequestFragment.zipFolder(top.getPath(), zip.getPath()));
        try (ZipFile file = new ZipFile(zip)) {
            assertEquals("[files/a/b/y.txt, files/x.txt]", new TreeSet<>(file.stream().map(e -> e.getName()).toList()).toString());
            // Reads back the nested entry to check that file contents, and not only names,
            // survive.
            assertEquals("y", new String(file.getInputStream(file.getEntry("files/a/b/y.txt")).readAllBytes()));
        }
        // Returns true and removes top along with its subfolders and files.
        assertTrue(IconRequestFragment.deleteRecursive(top));
        assertFalse(top.exists());
    }
}
