/*
 * Checks the help screen that ApplyTest.open(6) lands on, under Robolectric. Each launcher card's
 * title, icon and description must come from string resources named after the card's key. The
 * card's expand button must reveal ten instruction rows. The helpers find every string and id by
 * name through getIdentifier with ApplyTest.PKG, so the key strings must match the resource names
 * exactly.
 */
package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.util.state.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the Help screen (HelpFragment) as the left drawer's Help row opens it. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    MainActivity activity;

    @Before
    public void open() throws Exception {
        // These two values are static, so they are reset before opening the activity; otherwise
        // one test's wallpaper state would carry into the next.
        AppState.setFullWallpaperShown(false);
        MainActivity.wallpaperCache = null;
        activity = ApplyTest.open(6);
    }

    /**
     * Reads a string by its resource name: text("applynova") reads the string named applynova. A
     * mistyped name resolves to id 0, and getString then throws, so the test fails at once.
     */
    String text(String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", ApplyTest.PKG));
    }

    /**
     * Builds the card id from the key: card("nova") looks up header_expand_custom_area_nova.
     */
    ViewGroup card(String key) {
        return activity.findViewById(activity.getResources().getIdentifier("header_expand_custom_area_" + key, "id", ApplyTest.PKG));
    }

    /** Opens the card's expand area with its button and gives its ten rows. */
    TextView[] expand(String key) {
        ViewGroup card = card(key);
        ((ViewGroup) card.getChildAt(0)).getChildAt(1).performClick();
        View area = card.getChildAt(2);
        assertEquals(View.VISIBLE, area.getVisibility());
        TextView[] rows = new TextView[10];
        // Always reads exactly ten children; any position past the area's last child comes back
        // null.
        for (int i = 0; i < 10; i++) {
            rows[i] = (TextView) ((ViewGroup) area).getChildAt(i);
        }
        return rows;
    }

    @Test
    public void helpRowShowsEveryLaunchersCard() {
        // Each of the fourteen keys is checked against three resources: the apply<key> title, a
        // drawable in the first child of the card's second child, and the about<key>1 description.
        for (String key : new String[] {"action", "adw", "apex", "atom", "aviate", "go", "inspire", "kklauncher",
                "next", "nova", "smart", "solo", "themer", "tsf"}) {
            ViewGroup card = card(key);
            assertEquals(key, text("apply" + key), ((TextView) card.findViewById(R.id.header_card1)).getText().toString());
            assertNotNull(key, ((ImageView) ((ViewGroup) card.getChildAt(1)).getChildAt(0)).getDrawable());
            TextView about = activity.findViewById(activity.getResources().getIdentifier("launcherdescription" + key, "id", ApplyTest.PKG));
            assertEquals(key, text("about" + key + "1"), about.getText().toString());
        }
        // Only adw's rows are checked one by one; steps gives the string name expected at each of
        // the ten positions, in order.
        TextView[] adw = expand("adw");
        String[] steps = {"use", "use_change_dock", "useadw_dock", "use_change_wallpaper", "use_change_wallpaper2",
                "use_change_folder", "useadw_folder", "use_change_icons", "useadw_icons", "useadw_icons_note"};
        for (int i = 0; i < 10; i++) {
            assertEquals(text(steps[i]), adw[i].getText().toString());
        }
    }

    /** Action's tenth row carries a note; Nova's is hidden, and its dock row is its own. */
    @Test
    public void tenthRowIsANoteOrHidden() {
        // expand only clicks the named card's button, so the action and nova areas are opened and
        // checked separately.
        TextView[] action = expand("action");
        assertEquals(text("useaction_icons_note"), action[9].getText().toString());
        assertEquals(View.VISIBLE, action[9].getVisibility());
        assertEquals(text("use_change_na"), action[2].getText().toString());

        TextView[] nova = expand("nova");
        // INVISIBLE rather than GONE, so the hidden tenth row still takes up its place in the
        // area.
        assertEquals(View.INVISIBLE, nova[9].getVisibility());
        assertEquals(text("usenova_dock"), nova[2].getText().toString());
    }
}
