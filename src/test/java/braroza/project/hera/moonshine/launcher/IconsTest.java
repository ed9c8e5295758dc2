/*
 * Tests the icons screen from two entry points. Opened from the drawer, taps pick nothing and a
 * chosen search suggestion only shows a hint toast. Launched with a picker action, a tap sets an
 * OK result carrying the icon and finishes the activity. Static helpers gather view text, switch
 * pager pages by their title text, list adapter items and query IconSuggestionProvider through the
 * content resolver as the search box would. The @Before clears the static
 * IconsFlags.pickerRequested flag and stores the licence flag, so each launch starts licensed and
 * outside picker mode.
 */
package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.fragment.icons.IconsFlags;
import braroza.project.hera.moonshine.launcher.icons.core.IconSuggestionProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: the icons screen, its search, and the icon picker for launchers. */
@RunWith(RobolectricTestRunner.class)
public class IconsTest {

    @Before
    public void licensed() {
        IconsFlags.pickerRequested = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("license_check", true).commit();
    }

    /** Starts as the launcher does, closes the changelog and taps the drawer's Icons row. */
    static MainActivity fromDrawer() throws Exception {
        MainActivity a = (MainActivity) Start.launch(null);
        // Dismisses the changelog dialog shown on launch; row 4 is the Icons row of the left
        // drawer.
        ShadowDialog.getLatestDialog().dismiss();
        ListView rows = a.leftDrawerList;
        rows.performItemClick(rows.getChildAt(4), 4, rows.getItemIdAtPosition(4));
        Start.idle();
        return a;
    }

    /**
     * Walks depth first, adding a parent's text before its children's, so the list follows layout
     * order and the tab titles appear as one run.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the pager title of a page. */
    static void page(Activity a, int title) {
        ArrayList<View> out = new ArrayList<View>();
        // Takes the first view whose text matches the title string. If the same text shows up
        // earlier in the tree, that earlier view is the one clicked.
        a.getWindow().getDecorView().findViewsWithText(out, a.getString(title), View.FIND_VIEWS_WITH_TEXT);
        out.get(0).performClick();
        Start.idle();
    }

    static List<Object> items(AbsListView list) {
        List<Object> out = new ArrayList<Object>();
        // Reads from the adapter rather than the visible children, so items scrolled off screen
        // are included too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(list.getAdapter().getItem(i));
        }
        return out;
    }

    /** The second cell of the section grid, or of the docks list. */
    static View cell(Activity a, int list) {
        // Index 1 is ic_pack_mail in the section grid and dock_night in the docks list, as the
        // tests assert.
        return ((AbsListView) a.findViewById(list)).getChildAt(1);
    }

    static Cursor suggest(Activity a, String text) {
        return a.getContentResolver().query(Uri.parse("content://" + IconSuggestionProvider.AUTHORITY
                + "/search_suggest_query/" + text + "?limit=50"), null, null, null, null);
    }

    /** The VIEW intent a chosen suggestion sends (MainActivity is singleTop). */
    static void choose(MainActivity a, Cursor c) {
        // Reads the URI from the suggest_intent_data column and calls onNewIntent directly, since
        // a singleTop activity gets the VIEW intent there.
        a.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(c.getString(c.getColumnIndexOrThrow("suggest_intent_data")))));
        Start.idle();
    }

    @Test
    public void drawerShowsSectionsAndDocksAndTapsPickNothing() throws Exception {
        MainActivity a = (MainActivity) Start.launch(null);
        // The changelog after the update shows the icons of all six sections (changelogicons 0).
        GridView changelog = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.icon_grid);
        assertEquals(24, changelog.getAdapter().getCount());
        a = fromDrawer();
        List<String> texts = new ArrayList<String>();
        texts(a.getWindow().getDecorView(), texts);
        // indexOf finds the first "Apps"; the seven strings starting there must be the tab titles,
        // in order.
        int first = texts.indexOf("Apps");
        assertEquals(Arrays.asList("Apps", "Games", "Social", "Tools", "Media", "System", "Docks"), texts.subList(first, first + 7));

        GridView grid = (GridView) a.findViewById(R.id.icons_grid);
        assertEquals(Arrays.<Object>asList(R.drawable.ic_pack_browser, R.drawable.ic_pack_mail, R.drawable.ic_pack_maps,
                R.drawable.ic_pack_calendar), items(grid));
        ImageView thumb = (ImageView) cell(a, R.id.icons_grid).findViewById(R.id.wp_thumb);
        // getCreatedFromResId shows that the second cell's thumbnail was loaded from the second
        // adapter item, ic_pack_mail.
        assertEquals(R.drawable.ic_pack_mail, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        cell(a, R.id.icons_grid).findViewById(R.id.overlay).performClick();

        page(a, R.string.icon_section7);
        assertEquals(Arrays.<Object>asList(R.drawable.dock_glass, R.drawable.dock_night, R.drawable.dock_ocean,
                R.drawable.dock_ember), items((ListView) a.findViewById(android.R.id.list)));
        cell(a, android.R.id.list).findViewById(R.id.wp_thumb).performClick();
        // Opened from the drawer, no launcher waits for an icon: taps do nothing.
        assertFalse(a.isFinishing());
        // No result intent and no finishing together show that both taps did nothing.
        assertNull(shadowOf(a).getResultIntent());
    }

    @Test
    public void searchSuggestsMatchingIconsAndOutsideThePickerHints() throws Exception {
        MainActivity a = fromDrawer();
        assertTrue(shadowOf(a).getOptionsMenu().findItem(R.id.search).getActionView() instanceof SearchView);
        // A text matching no name gives an empty cursor with count 0.
        assertEquals(0, suggest(a, "zebra").getCount());
        Cursor c = suggest(a, "cal");
        List<String> names = new ArrayList<String>();
        List<Integer> icons = new ArrayList<Integer>();
        while (c.moveToNext()) {
            names.add(c.getString(c.getColumnIndexOrThrow("suggest_text_1")));
            icons.add(c.getInt(c.getColumnIndexOrThrow("suggest_icon_1")));
        }
        // Both names begin with "cal" and come back in this order. suggest_icon_1 carries each
        // icon's drawable id.
        assertEquals(Arrays.asList("ic_pack_calculator", "ic_pack_calendar"), names);
        assertEquals(Arrays.asList(R.drawable.ic_pack_calculator, R.drawable.ic_pack_calendar), icons);

        c.moveToFirst();
        choose(a, c);
        // Outside picker mode, choosing a suggestion only shows a toast, and the activity stays
        // open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("To select icons from search"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void pickerReturnsTheTappedIcon() throws Exception {
        // Launching with ACTION_PICK puts the screen in picker mode. The tapped cell at index 1 of
        // the first grid is ic_pack_mail.
        Activity a = Start.launch(Intent.ACTION_PICK);
        cell(a, R.id.icons_grid).findViewById(R.id.overlay).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("android.resource://" + a.getPackageName() + "/" + R.drawable.ic_pack_mail, result.getDataString());
        Intent.ShortcutIconResource res = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(a.getPackageName() + ":drawable/ic_pack_mail", res.resourceName);
        assertNotNull((Bitmap) result.getParcelableExtra("icon"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickerReturnsATappedDock() throws Exception {
        // A launcher-specific pick action also enters picker mode, and a dock tapped on the Docks
        // page is returned the same way.
        Activity a = Start.launch("org.adw.launcher.icons.ACTION_PICK_ICON");
        page(a, R.string.icon_section7);
        cell(a, android.R.id.list).findViewById(R.id.wp_thumb).performClick();
        assertEquals("android.resource://" + a.getPackageName() + "/" + R.drawable.dock_night, shadowOf(a).getResultIntent().getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickerReturnsAChosenSuggestion() throws Exception {
        // The theme action enters picker mode too. The first suggestion for "ocean" is dock_ocean,
        // so docks are searchable as well.
        MainActivity a = (MainActivity) Start.launch("com.novalauncher.THEME");
        Cursor c = suggest(a, "ocean");
        c.moveToFirst();
        choose(a, c);
        assertEquals("android.resource://" + a.getPackageName() + "/" + R.drawable.dock_ocean, shadowOf(a).getResultIntent().getDataString());
        assertTrue(a.isFinishing());
    }
}
