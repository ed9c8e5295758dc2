/*
 * Robolectric tests of the Apply screen, opened by tapping row 2 of the main activity's left
 * drawer. They check the launcher cards' count and title colours, and what a tapped card does. For
 * an installed launcher that is the intent or broadcast it sends. For a missing one it is the
 * store dialog, its buttons and the logged analytics event. Installed launchers are faked through
 * the shadow package manager.
 */
package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.util.state.AppState;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Job 4: the Apply screen (ApplyFragment) as the left drawer's Apply row opens it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    static final String PKG = "braroza.project.hera.moonshine.launcher";

    @Before
    public void reset() {
        // AppState and MainActivity.wallpaperCache are static and outlive each activity, so
        // clearing them keeps one test's state out of the next.
        AppState.setFullWallpaperShown(false);
        MainActivity.wallpaperCache = null;
    }

    /** Licensed launch (no update dialog), then a tap on left drawer row n. */
    static MainActivity open(int row) throws Exception {
        // These two preferences are written before the launch so that no startup dialog covers the
        // drawer when it is tapped.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("license_check", true).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("Moonshine", 0).edit().putInt("Build Number", 2).commit();
        MainActivity activity = (MainActivity) Start.launch(null);
        tap(activity.leftDrawerList, row);
        return activity;
    }

    static void tap(ListView list, int n) {
        // getChildAt indexes the rows that are laid out, which match positions only while the list
        // sits at its top, so n must be a visible row.
        list.performItemClick(list.getChildAt(n), n, n);
        Start.idle();
    }

    /** A launcher the device has, with a home activity. */
    static void install(String pkg) {
        // A fake "<pkg>.Home" activity with a MAIN/LAUNCHER filter lets package manager lookups
        // find the package as installed.
        ComponentName home = new ComponentName(pkg, pkg + ".Home");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(home);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(home, filter);
    }

    static ListView cards(MainActivity activity) {
        return activity.findViewById(R.id.apply_card_listview);
    }

    @Test
    public void applyRowSendsTheTappedLaunchersIntent() throws Exception {
        install("com.teslacoilsw.launcher");
        MainActivity activity = open(2);
        ListView list = cards(activity);
        assertEquals(13, list.getCount());
        TextView title = list.getChildAt(0).findViewById(R.id.card_title);
        assertEquals("ADW Launcher", title.getText().toString());
        // No app_theme preference is written here, so the default theme applies and titles use the
        // dark colour.
        assertEquals(activity.getColor(R.color.card_title_dark), title.getCurrentTextColor());

        // Row 3 is the launcher installed above, so the tap sends its apply intent instead of
        // offering the store.
        tap(list, 3);
        Intent nova = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
        assertEquals("com.teslacoilsw.launcher", nova.getPackage());
        assertEquals(PKG, nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    /** Positions 1 and 3 are the dark app themes: light titles. */
    @Test
    public void titleColourFollowsTheSavedTheme() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_theme", 0).edit().putInt("position", 1).commit();
        MainActivity activity = open(2);
        TextView title = cards(activity).getChildAt(0).findViewById(R.id.card_title);
        assertEquals(activity.getColor(R.color.card_title_light), title.getCurrentTextColor());
    }

    /** GO, Aviate and the others have their own store listeners; each sends its event. */
    @Test
    public void missingLauncherOffersItsStorePage() throws Exception {
        MainActivity activity = open(2);
        // Each case gives the card row, the package whose store page should open, and the
        // analytics label expected in the log.
        Object[][] cases = {{2, "com.gau.go.launcherex", "visit_go"}, {10, "com.tul.aviate", "visit_aviate"},
                {3, "com.teslacoilsw.launcher", "visit_nova"}};
        for (Object[] c : cases) {
            tap(cards(activity), (Integer) c[0]);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Start.idle();
            assertEquals("https://play.google.com/store/apps/details?id=" + c[1],
                    shadowOf(activity).getNextStartedActivity().getDataString());
            // events() joins every Analytics message logged so far, and each case's label is
            // distinct, so a match can only come from that case.
            assertTrue(events().contains("&el=" + c[2]));
        }
        // Aviate's Not now and GO's Cancel only close the dialog.
        for (int[] c : new int[][] {{10, DialogInterface.BUTTON_NEUTRAL}, {2, DialogInterface.BUTTON_NEGATIVE}}) {
            tap(cards(activity), c[0]);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            dialog.getButton(c[1]).performClick();
            Start.idle();
            assertFalse(dialog.isShowing());
            // getNextStartedActivity removes the intents it returns, so null here means this
            // button started nothing new.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    /** GO and Next (GO's broadcast) hear the theme, then open; nothing is offered. */
    @Test
    public void installedLauncherHearsTheThemeAndOpens() throws Exception {
        install("com.gau.go.launcherex");
        install("com.gtp.nextlauncher");
        MainActivity activity = open(2);
        // Both rows send the same theme broadcast action naming this app's package, then open
        // their own launcher package.
        for (Object[] c : new Object[][] {{2, "com.gau.go.launcherex"}, {6, "com.gtp.nextlauncher"}}) {
            tap(cards(activity), (Integer) c[0]);
            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            // The shadow keeps every broadcast sent during the test, so only the last one belongs
            // to this tap.
            Intent theme = sent.get(sent.size() - 1);
            assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", theme.getAction());
            assertEquals(PKG, theme.getStringExtra("pkgname"));
            assertEquals(c[1], shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        }
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    static String events() {
        StringBuilder out = new StringBuilder();
        // ShadowLog keeps the app's Log calls; the messages are joined one per line for substring
        // checks.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }
}
