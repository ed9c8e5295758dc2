/*
 * Base activity for screens that have a left and a right navigation drawer. onCreate takes layout
 * ids, adapters and items from the DrawerConfig the subclass supplies, sets a style based on
 * ThemeManager, widens both drawers' edge drag zones through reflection, connects the two lists to
 * click listeners and installs a DrawerToggle. The click listeners call selectLeftItem or
 * selectRightItem, which map the row to a DrawerItem and pass its id to the subclass through
 * setFragment. For the two translucent themes, applyTranslucentDecor moves the window background
 * onto the content, and a LayoutListener later inserts a status bar strip.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.util.ThemeManager;

import java.lang.reflect.Field;

public abstract class DrawerHost extends FragmentActivity {

    /**
     * The container that DrawerToggle moves sideways while a drawer slides.
     */
    FrameLayout contentFrame;
    public DrawerLayout drawerLayout;
    public ListView leftDrawerList;
    public ListView rightDrawerList;
    /**
     * Created at the end of onCreate; onPostCreate, onConfigurationChanged and
     * onOptionsItemSelected all dereference it, so it must exist before they run.
     */
    ActionBarDrawerToggle drawerToggle;
    private DrawerConfig drawerConfig;
    /**
     * DrawerToggle.d shows currentTitle and DrawerToggle.c shows drawerTitle; setTitle updates
     * only currentTitle.
     */
    public CharSequence currentTitle;
    public CharSequence drawerTitle;
    /**
     * The last horizontal offset set through DrawerToggle's pre-API-11 animation path; the next
     * animation starts from it, so movement stays continuous.
     */
    float drawerOffset = 0.0F;
    final String logTag = "AbstractNavDrawerActivity";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config has to be created first, because every layout id, adapter and item array used
        // below comes from it.
        drawerConfig = createDrawerConfig();
        setContentView(drawerConfig.contentLayoutRes);
        int theme;
        // The assignment also stores the position in the shared ThemeManager.themePosition field.
        // Positions 0 and 1 select the translucent extended-action-bar styles, 2 the light style
        // and 3 AppTheme. Any other value uses AppTheme but records theme as 2.
        switch (ThemeManager.themePosition = ThemeManager.getThemePosition(this)) {
            case 0:
                setTheme(R.style.AppThemeTrans_ExtendedActionBar);
                theme = 0;
                break;
            case 1:
                setTheme(R.style.AppThemeTransDark_ExtendedActionBar);
                theme = 1;
                break;
            case 2:
                setTheme(R.style.AppTheme_Light);
                theme = 2;
                break;
            case 3:
                setTheme(R.style.AppTheme);
                theme = 3;
                break;
            default:
                setTheme(R.style.AppTheme);
                theme = 2;
                break;
        }
        // Only the two translucent themes, 0 and 1, get the translucent decor treatment.
        if (theme == 0) {
            applyTranslucentDecor();
        }
        if (theme == 1) {
            applyTranslucentDecor();
        }
        // Both titles start as the activity title, so the drawer title stays at that value from
        // then on.
        drawerTitle = getTitle();
        currentTitle = drawerTitle;
        drawerLayout = (DrawerLayout) findViewById(drawerConfig.drawerLayoutId);
        // Reads DrawerLayout's private mLeftDragger and then that helper's private mEdgeSize, and
        // raises the edge size to at least a tenth of the display width. On a display 1080 px wide
        // the floor is 108 px, and a larger existing value is kept. If a field is missing or
        // access fails, the exception is caught and the default edge size stays.
        if (drawerLayout != null) {
            Class cls = drawerLayout.getClass();
            try {
                Field leftDraggerField = cls.getDeclaredField("mLeftDragger");
                leftDraggerField.setAccessible(true);
                ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);
                Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
                edgeSizeField.setAccessible(true);
                int edgeSize = edgeSizeField.getInt(leftDragger);
                Point displaySize = new Point();
                getWindowManager().getDefaultDisplay().getSize(displaySize);
                edgeSizeField.setInt(leftDragger, Math.max(edgeSize, (int) ((float) displaySize.x * 0.1F)));
            } catch (NoSuchFieldException e) {
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            }
        }
        // Applies the same widening to the right-hand dragger, and it falls back the same way on
        // failure.
        if (drawerLayout != null) {
            Class cls = drawerLayout.getClass();
            try {
                Field rightDraggerField = cls.getDeclaredField("mRightDragger");
                rightDraggerField.setAccessible(true);
                ViewDragHelper rightDragger = (ViewDragHelper) rightDraggerField.get(drawerLayout);
                Field edgeSizeField = rightDragger.getClass().getDeclaredField("mEdgeSize");
                edgeSizeField.setAccessible(true);
                int edgeSize = edgeSizeField.getInt(rightDragger);
                Point displaySize = new Point();
                getWindowManager().getDefaultDisplay().getSize(displaySize);
                edgeSizeField.setInt(rightDragger, Math.max(edgeSize, (int) ((float) displaySize.x * 0.1F)));
            } catch (NoSuchFieldException e) {
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            }
        }
        // The content frame id is fixed here, unlike the other ids, which come from the config.
        contentFrame = (FrameLayout) findViewById(R.id.content_frame);
        leftDrawerList = (ListView) findViewById(drawerConfig.leftListId);
        // A click at row n is later looked up as leftItems[n], so the adapter's rows must line up
        // with the config's item array; the same holds for the right list.
        leftDrawerList.setAdapter(drawerConfig.leftAdapter);
        leftDrawerList.setOnItemClickListener(new LeftItemClickListener(this));
        rightDrawerList = (ListView) findViewById(drawerConfig.rightListId);
        rightDrawerList.setAdapter(drawerConfig.rightAdapter);
        rightDrawerList.setOnItemClickListener(new RightItemClickListener(this));
        drawerLayout.setDrawerShadow$255f295(drawerConfig.shadowRes);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // The theme position is read again and written back to ThemeManager before the drawer icon
        // is chosen. Positions 0 and 1 get the solid icon, 2 the light icon and anything else the
        // dark icon; for example, position 3 gets the dark icon.
        int themePosition = ThemeManager.getThemePosition(this);
        ThemeManager.themePosition = themePosition;
        int icon;
        if (themePosition == 0 || ThemeManager.themePosition == 1)
            icon = R.drawable.app_ic_drawer_solid;
        else if (ThemeManager.themePosition == 2)
            icon = R.drawable.app_ic_drawer_light;
        else {
            icon = R.drawable.app_ic_drawer_dark;
        }
        // The toggle is also registered as the layout's drawer listener, so its onDrawerSlide
        // receives slide events and moves contentFrame.
        drawerToggle = new DrawerToggle(this, this, drawerLayout, icon, drawerConfig.drawerOpenRes, drawerConfig.drawerCloseRes);
        drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Called once at the start of onCreate, before any view lookup; the returned layout must
     * contain every id the config names, plus R.id.content_frame.
     */
    protected abstract DrawerConfig createDrawerConfig();

    /**
     * Receives the id of the DrawerItem chosen in either list.
     */
    protected abstract void setFragment(int id);

    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
    }

    public final void openLeftDrawer() {
        drawerLayout.d(leftDrawerList);
    }

    public final void openRightDrawer() {
        drawerLayout.d(rightDrawerList);
    }

    /**
     * Runs after onCreate has returned, so drawerToggle is already set here.
     */
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.a();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.b();
    }

    /**
     * The menu is cleared and inflated again from R.menu.main_menu on every prepare, so items
     * don't pile up across the invalidateOptionsMenu calls that DrawerToggle makes.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items report true; any other item's result comes from the superclass.
        boolean res = true;
        switch (item.getItemId()) {
            case R.id.menu_item_drawer:
                openRightDrawer();
                if (drawerLayout.f(leftDrawerList)) {
                    drawerLayout.e(leftDrawerList);
                }
                if (drawerLayout.f(rightDrawerList)) {
                    drawerLayout.e(rightDrawerList);
                }
                break;
            case android.R.id.home:
                drawerToggle.onOptionsItemSelected(item);
                if (drawerLayout.f(rightDrawerList)) {
                    drawerLayout.e(rightDrawerList);
                }
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    /**
     * Maps the row to leftItems[position], so a position outside the array throws
     * ArrayIndexOutOfBoundsException. It passes the item's id to setFragment, checks the row and
     * clears rows 0 to 7 of the right list. The action bar title changes only when the item
     * reports isChecked.
     */
    public final void selectLeftItem(int position) {
        DrawerItem drawerItem = drawerConfig.leftItems[position];
        setFragment(drawerItem.getId());
        leftDrawerList.setItemChecked(position, true);
        rightDrawerList.setItemChecked(0, false);
        rightDrawerList.setItemChecked(1, false);
        rightDrawerList.setItemChecked(2, false);
        rightDrawerList.setItemChecked(3, false);
        rightDrawerList.setItemChecked(4, false);
        rightDrawerList.setItemChecked(5, false);
        rightDrawerList.setItemChecked(6, false);
        rightDrawerList.setItemChecked(7, false);
        if (drawerItem.isChecked()) {
            setTitle(drawerItem.getTitle());
        }
        if (drawerLayout.f(leftDrawerList)) {
            drawerLayout.e(leftDrawerList);
        }
    }

    /**
     * Mirrors selectLeftItem for the right list, reading rightItems[position] and clearing left
     * rows 0 to 7.
     */
    public final void selectRightItem(int position) {
        DrawerItem drawerItem = drawerConfig.rightItems[position];
        setFragment(drawerItem.getId());
        rightDrawerList.setItemChecked(position, true);
        leftDrawerList.setItemChecked(position, false);
        leftDrawerList.setItemChecked(0, false);
        leftDrawerList.setItemChecked(1, false);
        leftDrawerList.setItemChecked(2, false);
        leftDrawerList.setItemChecked(3, false);
        leftDrawerList.setItemChecked(4, false);
        leftDrawerList.setItemChecked(5, false);
        leftDrawerList.setItemChecked(6, false);
        leftDrawerList.setItemChecked(7, false);
        if (drawerItem.isChecked()) {
            setTitle(drawerItem.getTitle());
        }
        if (drawerLayout.f(rightDrawerList)) {
            drawerLayout.e(rightDrawerList);
        }
    }

    /**
     * Stores the title so that DrawerToggle.d can show it again later; getActionBar() must not be
     * null here, though onCreate checks it for null.
     */
    public void setTitle(CharSequence title) {
        currentTitle = title;
        getActionBar().setTitle(currentTitle);
    }

    /**
     * On API 19 and above, takes the window_background layer out of the decor background; below 19
     * it uses the whole background. It then clears the window background and puts the chosen
     * drawable on the content layout instead. On API 19 and above, if the platform flag
     * config_enableTranslucentDecor is true and an action_bar_container view exists, a
     * LayoutListener is registered on that view to add a status bar strip after layout.
     */
    private void applyTranslucentDecor() {
        int windowBgId = R.id.window_background;
        String windowBgIdName = "window_background";
        View actionBarContainer = null;
        Resources res = getResources();
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        Window window = getWindow();
        // contentParent is the android.R.id.content container, and its first child is the layout
        // set by setContentView.
        ViewGroup contentParent = (ViewGroup) findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        Drawable decorBg = window.getDecorView().getBackground();
        Drawable contentBg = null;
        if (!isKitKat) {
            contentBg = decorBg;
        } else {
            // Throws IllegalStateException unless the decor background is a LayerDrawable that has
            // a window_background layer.
            contentBg = findWindowLayer(decorBg, windowBgId, windowBgIdName);
        }
        // Clearing the window background leaves the content view as the only place the drawable is
        // drawn.
        window.setBackgroundDrawable(null);
        setViewBackground(content, contentBg);
        if (isKitKat) {
            // getIdentifier returns 0 for an unknown name, which is why each lookup is tested with
            // a greater-than-zero check.
            int translucentDecorId = res.getIdentifier("config_enableTranslucentDecor", "bool", "android");
            if (translucentDecorId > 0 && res.getBoolean(translucentDecorId)) {
                int actionBarContainerId = getResources().getIdentifier("action_bar_container", "id", "android");
                if (actionBarContainerId > 0) {
                    actionBarContainer = findViewById(actionBarContainerId);
                }
                if (actionBarContainer != null) {
                    // The whole decor background is passed on, so LayoutListener can take the
                    // statusbar_background layer from it later.
                    actionBarContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, actionBarContainer, decorBg, contentParent, content));
                }
            }
        }
    }

    /**
     * Returns the layer with the given id and never returns null; name appears only in the error
     * message.
     */
    static Drawable findWindowLayer(Drawable root, int layerId, String name) {
        if (!(root instanceof LayerDrawable)) {
            throw new IllegalStateException("Window background must be a LayerDrawable.");
        } else {
            Drawable layer = ((LayerDrawable) root).findDrawableByLayerId(layerId);
            if (layer == null) {
                throw new IllegalStateException(String.format("Window background must have layer with android:id=\"@+id/%s\"", name));
            } else {
                return layer;
            }
        }
    }

    /**
     * Uses setBackgroundDrawable below API 16 and setBackground from API 16 on, so the same call
     * works on every API level.
     */
    static void setViewBackground(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }

    }
}
