/*
 * Covers MainActivity's main paths under Robolectric. These include the licence dialog, the
 * changelog on update, both drawers, the home buttons and the contact, about and settings screens.
 * They also include the right drawer's store rows, pressing back twice to leave, the docks
 * activity and the tracking preference. The licensed helper stores the licence flag and, unless an
 * update is wanted, a build number before launching, so each test decides whether the changelog
 * appears. The small helpers idle the looper after each click, tap or dialog button press, so the
 * assertions see the effects.
 */
package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.docks.Docks;
import braroza.project.hera.moonshine.launcher.fragment.HomeFragment;
import braroza.project.hera.moonshine.launcher.fragment.LicenseFragment;
import braroza.project.hera.moonshine.launcher.util.ThemeRestarter;
import braroza.project.hera.moonshine.launcher.util.state.AppState;
import braroza.project.hera.moonshine.launcher.welcome.WelcomeBase;

import com.google.a.a.a.ak;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Start, drawers, home, contact, about, settings, store rows, back, docks and the analytics opt-out. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @Before
    public void reset() {
        // Puts AppState's static wallpaper flags in the same state before every test, so no
        // earlier test's values leak in.
        AppState.setFullWallpaperShown(false);
        AppState.setWallpapersLoaded(true);
    }

    /** Behind the licence check, as a device that passed it; stored build 2 = no update unless asked. */
    static MainActivity licensed(boolean updated) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("license_check", true).commit();
        if (!updated) {
            // After a launch the stored build number is 2 (see
            // updateShowsChangelogAndOpensLeftDrawer). Storing 2 beforehand means nothing looks
            // new, while storing nothing makes the launch count as an update.
            RuntimeEnvironment.getApplication().getSharedPreferences("Moonshine", 0).edit().putInt("Build Number", 2).commit();
        }
        return (MainActivity) Start.launch(null);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Start.idle();
    }

    static void tap(ListView list, int position) {
        // Passes the row's view, position and adapter id, as a real tap would. The idle that
        // follows runs any posted work, such as fragment changes.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        Start.idle();
    }

    static String opened(Activity activity) {
        // Each call takes the next recorded start off the queue, so successive calls see
        // successive starts. It throws if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Start.idle();
    }

    @Test
    public void refusedLicenceQuitsOrRetriesTheCheck() throws Exception {
        MainActivity activity = (MainActivity) Start.launch(null);
        // With no licence flag stored, launch shows the licence dialog, and its negative button
        // finishes the activity.
        press((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        activity = (MainActivity) Start.launch(null);
        // Opens the activity's dialog with id 1 directly; its positive button reads retry_button.
        activity.showDialog(1);
        Start.idle();
        AlertDialog retry = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.retry_button), retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(retry, DialogInterface.BUTTON_POSITIVE);
        // Retrying keeps the activity open, puts a LicenseFragment in place and shows the
        // unlicensed body text.
        assertTrue(activity.fragmentManager.a("LicenseFrag") instanceof LicenseFragment);
        assertFalse(activity.isFinishing());
        String screen = Start.screen(activity);
        assertTrue(screen, screen.contains(activity.getString(R.string.unlicensed_dialog_body)));
    }

    @Test
    public void licensedStartShowsHome() throws Exception {
        MainActivity activity = licensed(false);
        assertTrue(activity.fragmentManager.a("HomeFrag") instanceof HomeFragment);
        assertNull(activity.fragmentManager.a("Dialog"));
        assertEquals(1, activity.leftDrawerList.getCheckedItemPosition());
        assertFalse(activity.drawerLayout.f(activity.leftDrawerList));
    }

    @Test
    public void updateShowsChangelogAndOpensLeftDrawer() throws Exception {
        MainActivity activity = licensed(true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1.1", ((TextView) dialog.findViewById(R.id.changelog)).getText().toString());
        assertTrue(((GridView) dialog.findViewById(R.id.icon_grid)).getAdapter().getCount() > 0);
        assertTrue(activity.drawerLayout.f(activity.leftDrawerList));
        // The launch has stored build number 2, so the next launch of this kind no longer counts
        // as an update.
        assertEquals(2, activity.getSharedPreferences("Moonshine", 0).getInt("Build Number", 0));
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyDrawerRowOpensItsScreenChecksTheRowAndTitles() throws Exception {
        MainActivity activity = licensed(false);
        String[] left = {"HomeFrag", "LauncherFrag", "WallpaperFrag", "IconsFrag", "IconRequestFrag", "HelpFrag"};
        int[] leftTitles = {R.string.nav_home, R.string.nav_apply, R.string.nav_wallpaper, R.string.nav_icons, R.string.nav_get_icons, R.string.nav_help};
        // Rows start at 1 and map to left[row - 1]: row 4, for example, gives IconsFrag and
        // nav_icons.
        for (int row = 1; row <= 6; row++) {
            tap(activity.leftDrawerList, row);
            assertNotNull(left[row - 1], activity.fragmentManager.a(left[row - 1]));
            assertEquals(row, activity.leftDrawerList.getCheckedItemPosition());
            assertEquals(activity.getString(leftTitles[row - 1]), activity.getActionBar().getTitle().toString());
        }
        String[] right = {"ContactFrag", "AboutFrag", "SettingsFrag"};
        // rightTitles has six entries but right has only three. Rows 1-3 open fragments, and rows
        // 4-6 start a page from pages[row - 4]: row 5 opens the developer page.
        int[] rightTitles = {R.string.nav_contact, R.string.nav_about, R.string.nav_settings, R.string.nav_rate, R.string.nav_more, R.string.nav_comments};
        String[] pages = {"market://details?id=" + activity.getPackageName(),
                "https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.authorName),
                activity.getString(R.string.app_comments)};
        for (int row = 1; row <= 6; row++) {
            tap(activity.rightDrawerList, row);
            if (row <= 3) {
                assertNotNull(right[row - 1], activity.fragmentManager.a(right[row - 1]));
            } else {
                assertEquals(pages[row - 4], opened(activity));
            }
            assertEquals(row, activity.rightDrawerList.getCheckedItemPosition());
            // Tapping any right row clears the left drawer's checked row; -1 is
            // ListView.INVALID_POSITION.
            assertEquals(-1, activity.leftDrawerList.getCheckedItemPosition());
            assertEquals(activity.getString(rightTitles[row - 1]), activity.getActionBar().getTitle().toString());
        }
    }

    @Test
    public void menuItemOpensRightDrawerAndHomeTheLeft() throws Exception {
        MainActivity activity = licensed(false);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_drawer));
        Start.idle();
        assertTrue(activity.drawerLayout.f(activity.rightDrawerList));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Start.idle();
        assertTrue(activity.drawerLayout.f(activity.leftDrawerList));
        assertFalse(activity.drawerLayout.f(activity.rightDrawerList));
    }

    @Test
    public void homeArrowsAndNavigationTourOpenTheDrawers() throws Exception {
        MainActivity activity = licensed(false);
        click(activity, R.id.drawer_arrow_left);
        assertTrue(activity.drawerLayout.f(activity.leftDrawerList));
        activity.drawerLayout.e(activity.leftDrawerList);
        click(activity, R.id.drawer_arrow_right);
        assertTrue(activity.drawerLayout.f(activity.rightDrawerList));
        activity.drawerLayout.e(activity.rightDrawerList);

        // The first press opens the left drawer and the second opens the right one.
        click(activity, R.id.button2);
        assertTrue(activity.drawerLayout.f(activity.leftDrawerList));
        assertFalse(activity.drawerLayout.f(activity.rightDrawerList));
        click(activity, R.id.button2);
        assertTrue(activity.drawerLayout.f(activity.rightDrawerList));
    }

    @Test
    public void homeTourStoreButtonsAndScreens() throws Exception {
        MainActivity activity = licensed(false);
        click(activity, R.id.button1);
        Intent tour = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeBase.class.getName(), tour.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeBase.class, tour).setup().get();
        // The tour stays open before each of the three next presses and finishes after the third;
        // skip finishes it at once.
        for (int page = 0; page < 3; page++) {
            assertFalse(welcome.isFinishing());
            click(welcome, R.id.welcome_next);
        }
        assertTrue(welcome.isFinishing());
        welcome = Robolectric.buildActivity(WelcomeBase.class, tour).setup().get();
        click(welcome, R.id.welcome_skip);
        assertTrue(welcome.isFinishing());

        click(activity, R.id.button3);
        assertEquals("https://play.google.com/store/apps/details?id=braroza.neon.moonshine.icons.theme", opened(activity));
        click(activity, R.id.button5);
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.card5_package_name), opened(activity));
        // button4 swaps the home fragment for the screens fragment.
        click(activity, R.id.button4);
        assertNotNull(activity.fragmentManager.a("ScreensFrag"));
        assertNull(activity.fragmentManager.a("HomeFrag"));
    }

    @Test
    public void contactMailsTheMessageAndOpensItsLinks() throws Exception {
        MainActivity activity = licensed(false);
        tap(activity.rightDrawerList, 1);
        EditText message = (EditText) activity.findViewById(R.id.editText);
        message.setText("Hello there");
        click(activity, R.id.button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Hello there", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // After sending, the message field is cleared.
        assertEquals("", message.getText().toString());

        // buttons and links are paired by index.
        int[] buttons = {R.id.website, R.id.gplus, R.id.twitter, R.id.blog};
        int[] links = {R.string.app_website, R.string.app_gplus, R.string.app_twitter, R.string.app_blog};
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            assertEquals(activity.getString(links[i]), opened(activity));
        }
    }

    @Test
    public void aboutOpensItsLinks() throws Exception {
        MainActivity activity = licensed(false);
        tap(activity.rightDrawerList, 2);
        int[] links = {R.id.visitbigdxblog, R.id.visitbigdxthemes, R.id.followbigdx, R.id.gplusbigdx};
        String[] pages = {activity.getString(R.string.app_blog),
                "http://paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID",
                "http://www.twitter.com/exampledev", "https://plus.google.com/+ExampleDev/posts"};
        for (int i = 0; i < links.length; i++) {
            click(activity, links[i]);
            assertEquals(pages[i], opened(activity));
        }
    }

    @Test
    public void settingsShowsAndClearsCacheAndTempSizes() throws Exception {
        MainActivity activity = licensed(false);
        // 1500 bytes is shown as "1.5 kB" and 2500 bytes as "2.5 kB", so sizes use 1000 bytes per
        // kB.
        Files.write(new File(activity.getCacheDir(), "cached").toPath(), new byte[1500]);
        // The temp folder is three nested folders under external storage, each named by a string
        // resource.
        File walls = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.main_external_storage_folder)
                + "/" + activity.getString(R.string.theme_external_storage_folder) + "/" + activity.getString(R.string.wallpaper_external_storage_folder));
        walls.mkdirs();
        Files.write(new File(walls, "wall.jpg").toPath(), new byte[2500]);
        tap(activity.rightDrawerList, 3);
        assertEquals("Current Cache Size 1.5 kB", ((TextView) activity.findViewById(R.id.cachetext)).getText().toString());
        assertEquals("Current Temp Size 2.5 kB", ((TextView) activity.findViewById(R.id.appdirectorytext)).getText().toString());

        click(activity, R.id.cachebutton);
        click(activity, R.id.appdirectorybutton);
        // Clearing sets both updated texts to "0 B", shows them in place of the original texts and
        // deletes the wallpaper folder itself.
        assertEquals("0 B", ((TextView) activity.findViewById(R.id.cachetextupdated)).getText().toString());
        assertEquals("0 B", ((TextView) activity.findViewById(R.id.appdirectorytextupdated)).getText().toString());
        assertTrue(activity.findViewById(R.id.cachetextupdated).isShown());
        assertFalse(activity.findViewById(R.id.cachetext).isShown());
        assertFalse(walls.exists());
    }

    /** Each of the four positions is saved and the activity restarts in its style; 2 and 3 swap their codes. */
    @Test
    public void appThemeChooserShowsTheSavedPositionAndRestartsInTheChosenTheme() throws Exception {
        MainActivity activity = licensed(false);
        int[] styles = {R.style.AppThemeTrans_ExtendedActionBar, R.style.AppThemeTransDark_ExtendedActionBar, R.style.AppTheme_Light, R.style.AppTheme};
        // codes[position] is the expected ThemeRestarter.themeSetting. Position 2 gives style
        // AppTheme_Light with code 3, and position 3 gives AppTheme with code 2.
        int[] codes = {0, 1, 3, 2};
        int saved = 0;
        // Counting down from 3 starts each pass from a different saved position. saved starts at
        // 0, the row checked when nothing is stored yet. The dialog's checked row must equal the
        // previous pass's choice.
        for (int position = 3; position >= 0; position--) {
            tap(activity.rightDrawerList, 3);
            tap((ListView) activity.findViewById(R.id.listview_theme_app), 0);
            ListView choices = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
            assertEquals(saved, choices.getCheckedItemPosition());
            tap(choices, position);
            assertTrue(activity.isFinishing());
            assertEquals(position, activity.getSharedPreferences("app_theme", 0).getInt("position", -1));
            Intent restart = shadowOf(activity).getNextStartedActivity();
            // Builds a fresh MainActivity from the restart intent, as the system would, to check
            // the theme it starts with.
            activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
            Start.idle();
            assertEquals(styles[position], (int) shadowOf(activity).callGetThemeResId());
            assertEquals(codes[position], ThemeRestarter.themeSetting);
            saved = position;
        }
    }

    @Test
    public void settingsChangelogRowShowsTheChangelog() throws Exception {
        MainActivity activity = licensed(false);
        tap(activity.rightDrawerList, 3);
        tap((ListView) activity.findViewById(R.id.listview_theme), 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1.1", ((TextView) dialog.findViewById(R.id.changelog)).getText().toString());
    }

    @Test
    public void storeRowsToastWhenNothingOpensThem() throws Exception {
        MainActivity activity = licensed(false);
        // checkActivities(true) makes a start with no matching activity fail, so rows 4-6 take the
        // no-store path and show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int row = 4; row <= 6; row++) {
            ShadowToast.reset();
            tap(activity.rightDrawerList, row);
            assertEquals("Cannot Find Play Store to open", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWarnsFirstAndLeavesOnASecondPressWithinTwoSeconds() throws Exception {
        MainActivity activity = licensed(false);
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_twice), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Moving the clock 2100 ms lets the two-second window lapse, so the next press only warns
        // again; the third press comes right after and leaves.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void docksActivityShowsTheDockIcons() {
        Activity docks = Robolectric.buildActivity(Docks.class).setup().get();
        GridView grid = (GridView) ((ViewGroup) docks.findViewById(android.R.id.content)).getChildAt(0);
        // The grid has one cell for each entry in the dock_pack string array.
        assertEquals(docks.getResources().getStringArray(R.array.dock_pack).length, grid.getAdapter().getCount());
    }

    @Test
    public void trackingPreferenceSetsTheTrackersOptOut() throws Exception {
        Start.launch(null);
        Runtime.getRuntime().gc();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("trackingPreference", true).commit();
        assertTrue(ak.a(RuntimeEnvironment.getApplication()).b());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("trackingPreference", false).commit();
        assertFalse(ak.a(RuntimeEnvironment.getApplication()).b());
    }
}
