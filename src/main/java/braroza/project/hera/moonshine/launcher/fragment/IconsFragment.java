/*
 * Hosts a ViewPager of icon pages built by IconsPagerAdapter, and an options menu with a themed
 * SearchView. onCreateView finds the pager, list and text view in its layout, and shows a spinner
 * it finds through C; c then sets the adapter and hides the spinner. w rebuilds the adapter only
 * while the shared static GridFlags.enabled is set, then clears it, so each raise of the flag
 * causes one rebuild. The menu method colours the search field, picks the close and search icons
 * from ThemeManager's theme position, and sets an icon hint through reflection.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.themes.IconsPagerAdapter;
import braroza.project.hera.moonshine.launcher.fragment.icons.GridFlags;
import braroza.project.hera.moonshine.launcher.util.ThemeManager;

import java.lang.reflect.InvocationTargetException;

/**
 * Fragment hosting the icon pager and its search menu.
 */
public final class IconsFragment extends Fragment {

    /**
     * The list view of the layout's grid.
     */
    public ListView gridView;
    /**
     * The pager showing the icon pages.
     */
    public ViewPager pager;

    /**
     * Spinner of the activity, shown until the pager adapter is set.
     */
    public ProgressBar progressBar;

    /**
     * The text view of the layout.
     */
    public TextView emptyText;

    /**
     * Adapter for the pager.
     */
    public IconsPagerAdapter adapter;

    /**
     * Screen tag reported to the tracker in e.
     */
    private final String tag = "IconsFrag";

    @Override
    public final void a(final Bundle savedInstanceState) {

        super.a(savedInstanceState);

        r();

        q();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View rootView = inflater.inflate(braroza.project.hera.moonshine.launcher.R.layout.fragment_icons, container, false);

        if (rootView != null) {

            pager = (ViewPager) rootView.findViewById(braroza.project.hera.moonshine.launcher.R.id.pager);

            // Looked up through C rather than rootView, so the spinner is not part of this
            // fragment's layout; it stays visible until c has set the adapter.
            progressBar = (ProgressBar) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.base_progressSpinner);

            progressBar.setVisibility(View.VISIBLE);

            gridView = (ListView) rootView.findViewById(braroza.project.hera.moonshine.launcher.R.id.grid);

            emptyText = (TextView) rootView.findViewById(braroza.project.hera.moonshine.launcher.R.id.text);
        }
        return rootView;
    }

    @Override
    public final void e() {

        super.e();

        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", tag).a());
    }

    @Override
    public final void w() {

        super.w();

        // GridFlags.enabled is static and shared, so any code can request a rebuild; clearing it
        // here means later calls of w keep the current adapter until the flag is raised again.
        if (GridFlags.enabled) {

            adapter = new IconsPagerAdapter(n(), C);

            // The pager is fetched again through C instead of reusing the one found in
            // onCreateView, so the new adapter goes to whatever view C finds under that id.
            pager = (ViewPager) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.pager);

            pager.setAdapter(adapter);

            GridFlags.enabled = false;
        }

    }

    @Override
    public final void c(final Bundle savedInstanceState) {

        super.c(savedInstanceState);

        // The first adapter is set here; w replaces it only while GridFlags.enabled is true.
        adapter = new IconsPagerAdapter(n(), C);

        pager.setAdapter(adapter);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(final Menu menu) {

        C.getMenuInflater().inflate(braroza.project.hera.moonshine.launcher.R.menu.icon_menu, menu);

        final MenuItem searchItem = menu.findItem(braroza.project.hera.moonshine.launcher.R.id.search);

        final SearchManager searchManager = (SearchManager) C.getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView = null;

        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }

        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(C.getComponentName()));
        }

        // The full "package:type/name" string already carries the type and package, so both later
        // getIdentifier arguments are null.
        final EditText searchTextView = (EditText) searchView.findViewById(getResources().getIdentifier("android:id/search_src_text", null, null));
        final ImageView closeButton = (ImageView) searchView.findViewById(getResources().getIdentifier("android:id/search_close_btn", null, null));
        // Same id as the text field above, kept as a plain View so that it can be the target of
        // the reflective calls below.
        final View searchAutoComplete = searchView.findViewById(getResources().getIdentifier("android:id/search_src_text", null, null));

        Class clazz = null;

        try {

            // SearchAutoComplete is nested in SearchView, hence the $ in its binary name; if it is
            // not found, the error is printed and clazz stays null.
            clazz = Class.forName("android.widget.SearchView$SearchAutoComplete");

        } catch (ClassNotFoundException e) {

            e.printStackTrace();
        }

        // Three leading spaces hold room for the icon: the span set below covers only index 1, the
        // middle space, so "   " plus the search string shows the icon with a space on each side.
        final SpannableStringBuilder ssb = new SpannableStringBuilder("   ");
        ssb.append(a(braroza.project.hera.moonshine.launcher.R.string.search));

        searchTextView.setTextColor(ThemeManager.getThemeColor(C));

        searchTextView.setHintTextColor(ThemeManager.getThemeColor(C));

        // The position is read again and stored in the static ThemeManager.themePosition. Only
        // position 2 gets the light close icon; 0, 1, 3 and any other value get the dark one.
        ThemeManager.themePosition = ThemeManager.getThemePosition(C);
        switch (ThemeManager.themePosition) {
            case 0:
                closeButton.setImageResource(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_cab_done_holo_dark);
                break;
            case 1:
                closeButton.setImageResource(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_cab_done_holo_dark);
                break;
            case 2:
                closeButton.setImageResource(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_cab_done_holo_light);
                break;
            case 3:
                closeButton.setImageResource(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_cab_done_holo_dark);
                break;
            default:
                closeButton.setImageResource(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_cab_done_holo_dark);
                break;
        }

        Drawable searchIcon = null;

        // Search icon by position: 0 and 1 solid, 2 light, 3 dark, and any other value light.
        ThemeManager.themePosition = ThemeManager.getThemePosition(C);
        switch 
        (ThemeManager.themePosition) {

            case 0:
                searchIcon = getResources().getDrawable(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_menu_search_holo_solid);
                break;
            case 1:
                searchIcon = getResources().getDrawable(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_menu_search_holo_solid);
                break;
            case 2:
                searchIcon = getResources().getDrawable(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_menu_search_holo_light);
                break;
            case 3:
                searchIcon = getResources().getDrawable(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_menu_search_holo_dark);
                break;
            default:
                searchIcon = getResources().getDrawable(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_menu_search_holo_light);
                break;
        }

        // Puts the search icon into the hint through the hidden SearchAutoComplete class
        try {

            // getTextSize gives pixels, scaled by 1.25 and truncated to int: a 32 px text gives
            // 40, a 33 px text gives 41.25, so 41. The icon is then drawn as a square of that
            // size.
            int textSize = (int) (((Float) clazz.getMethod("getTextSize").invoke(searchAutoComplete)) * 1.25);

            searchIcon.setBounds(0, 0, textSize, textSize);

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the image span to exactly the range 1 to 2 and does
            // not let it grow over text inserted at its edges.
            ssb.setSpan(new ImageSpan(searchIcon), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // If any reflective call fails, the stack trace is printed and the hint is left unset,
            // while the text colours and close icon set above remain.
            clazz.getMethod("setHint", CharSequence.class).invoke(searchAutoComplete, ssb);

        } catch (NoSuchMethodException e) {

            e.printStackTrace();

        } catch (InvocationTargetException e) {

            e.printStackTrace();

        } catch (IllegalAccessException e) {

            e.printStackTrace();
        }

    }

    @Override
    public final boolean a(final MenuItem item) {

        // Adds no handling of its own; every item is passed to the superclass.
        return super.a(item);
    }

    @Override
    public final void x() {

        super.x();

        // Asks C to rebuild its options menu, then closes the soft keyboard by the window token of
        // this fragment's view.
        C.invalidateOptionsMenu();

        final InputMethodManager imm = (InputMethodManager) C.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

    }
}
