/*
 * Runs the theme app's main screen: a two-drawer activity that swaps content fragments by
 * navigation id, reacts to launcher intents for icon picking and wallpaper setting, and receives
 * callbacks from wallpaper, icon-request and crop tasks. onCreate reads a stored license flag and
 * shows either a license screen or the home screen. It then passes the launch intent to
 * handleIntent, which onNewIntent also uses. Wallpaper data flows from loadWallpaperManifest
 * through onWallpapersLoaded into the static wallpaperCache, which every WallpaperFragment built
 * here reads and which onSaveInstanceState keeps across re-creation. Progress dialogs sit in
 * fields between a task's start callback and its matching update or completion callbacks, so each
 * start must come first.
 */
package braroza.project.hera.moonshine.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.w;
import android.webkit.URLUtil;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.dialog.ChangelogDialogFragment;
import braroza.project.hera.moonshine.launcher.dialog.CropDialogFragment;
import braroza.project.hera.moonshine.launcher.dialog.IconRequestDialogFragment;
import braroza.project.hera.moonshine.launcher.dialog.listener.ThemeChangeListener;
import braroza.project.hera.moonshine.launcher.fragment.AboutFragment;
import braroza.project.hera.moonshine.launcher.fragment.ContactFragment;
import braroza.project.hera.moonshine.launcher.fragment.HelpFragment;
import braroza.project.hera.moonshine.launcher.fragment.IconRequestCallbacks;
import braroza.project.hera.moonshine.launcher.fragment.IconsFragment;
import braroza.project.hera.moonshine.launcher.fragment.ApplyFragment;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerConfig;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerHost;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerItem;
import braroza.project.hera.moonshine.launcher.fragment.drawer.LeftDrawerAdapter;
import braroza.project.hera.moonshine.launcher.fragment.drawer.RightDrawerAdapter;
import braroza.project.hera.moonshine.launcher.fragment.drawer.HeaderItem;
import braroza.project.hera.moonshine.launcher.fragment.drawer.IconItem;
import braroza.project.hera.moonshine.launcher.fragment.icons.DocksFlags;
import braroza.project.hera.moonshine.launcher.fragment.icons.IconsFlags;
import braroza.project.hera.moonshine.launcher.fragment.LicenseFragment;
import braroza.project.hera.moonshine.launcher.fragment.SettingsFragment;
import braroza.project.hera.moonshine.launcher.fragment.WallpaperFragment;
import braroza.project.hera.moonshine.launcher.fragment.WallpaperFullFragment;
import braroza.project.hera.moonshine.launcher.fragment.WallpaperCallback;
import braroza.project.hera.moonshine.launcher.fragment.HomeFragment;
import braroza.project.hera.moonshine.launcher.fragment.IconRequestFragment;
import braroza.project.hera.moonshine.launcher.icons.core.IconSyncManager;
import braroza.project.hera.moonshine.launcher.icons.core.IconApplier;
import braroza.project.hera.moonshine.launcher.util.BuildInfo;
import braroza.project.hera.moonshine.launcher.util.ThemeManager;
import braroza.project.hera.moonshine.launcher.util.ThemeRestarter;
import braroza.project.hera.moonshine.launcher.util.state.AppState;
import braroza.project.hera.moonshine.launcher.wallpaper.core.NetworkUtil;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperDimensions;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperDownloadListener;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperGroup;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperHost;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperItem;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperManifestCallback;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperManifestLoader;
import braroza.project.hera.moonshine.launcher.wallpaper.core.crop.Crop;
import braroza.project.hera.moonshine.launcher.wallpaper.core.crop.CropImageActivity;

import com.google.a.a.a.aq;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as DrawerHost through createDrawerConfig and setFragment, and as the listener for theme,
 * icon-request, wallpaper-list and wallpaper-download callbacks; each callback reacts by swapping
 * fragments or updating a dialog.
 */
public class MainActivity extends DrawerHost implements ThemeChangeListener, 
IconRequestCallbacks, WallpaperCallback, WallpaperHost, WallpaperDownloadListener {


    /**
     * Non-cancelable dialog shown while the wallpaper manifest loads after the user asks for
     * wallpapers; onWallpapersLoaded dismisses it. It stays null when the only load so far came
     * from onCreate.
     */
    private ProgressDialog initDialog;
    /**
     * Every fragment switch and dialog in this activity goes through this object, taken from b_3.
     */
    w fragmentManager = b_3;
    /**
     * Static, so it outlives any one instance; in the shown code it is assigned only when onCreate
     * takes the unlicensed branch, so getMainHandler returns null otherwise unless other code sets
     * it.
     */
    public static Handler mainHandler;
    /**
     * Static reference to the most recently created instance, set early in onCreate.
     */
    public static Activity currentActivity;
    private final String tag = "MainActivity";
    /**
     * Whole list from the last onWallpapersLoaded call; only element 0 is used here, as
     * wallpaperCache.
     */
    public ArrayList wallpapers;
    /**
     * progressDialog belongs to image downloads (onImageLoadStart to onImageLoadComplete),
     * loadingDialog to saves (onSaveStart to onSaveComplete).
     */
    private ProgressDialog progressDialog, loadingDialog;
    /**
     * Set by the first back press; a second press while it is still true leaves the activity.
     */
    boolean backPressPending = false;
    // Wallpaper Cache
    public static WallpaperGroup wallpaperCache;
    /**
     * Bundle key used both to save and to restore wallpaperCache, so the two uses must stay equal.
     */
    private final String cacheKey = "list_cache";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate, ahead of any setup the superclass does, and
		// again on every resume.
		ThemeManager.applyTheme(this);
		super.onCreate(savedInstanceState);
		com.a.a.d.a(this);
        currentActivity = this;
        // The manifest load starts on every create, licensed or not, before the license flag is
        // even read.
        loadWallpaperManifest();
        // A missing license_check entry counts as false, so a first run lands on LicenseFragment.
        SharedPreferences preferences = getSharedPreferences("PREFERENCE", 0);
        Boolean LICENSED = Boolean
                .valueOf(preferences.getBoolean("license_check",
                        false));
        if (!LICENSED) {
            mainHandler = new Handler();
            fragmentManager.a().b(new LicenseFragment(), "LicenseFrag").b();
        } else {
            // Only a fresh start creates the home fragment; after re-creation no new fragment is
            // made and only wallpaperCache is read back from the bundle.
            if (savedInstanceState == null) {
            	// Build info is checked against the preferences file named by the theme_title
            	// string; a result of 0 shows the changelog dialog and also calls drawerLayout.d
            	// with the left list.
            	if (BuildInfo.checkBuildUpdated(this,
                        getSharedPreferences(getResources().getString(R.string.theme_title),
        	                MODE_PRIVATE)) == 0) {
        	            new ChangelogDialogFragment().a(fragmentManager, "Dialog");
        	            drawerLayout.d(leftDrawerList);
                }
                fragmentManager.a().b(new HomeFragment(), "HomeFrag").b();
                // List position 1 is Home because position 0 is the header; positions equal item
                // id minus 100, so Wallpapers (103) is at 3 and Icons (104) at 4.
                leftDrawerList.setItemChecked(1, true);           
            } else {
                wallpaperCache = (WallpaperGroup) savedInstanceState.get(cacheKey);
            }
        }
        // Runs on both branches, so a picker or wallpaper intent is handled even while the license
        // screen is up.
        handleIntent(getIntent());
	}
	
	@Override
	public void onStart() {
		super.onStart();
		ThemeApp.getTracker().a(aq.b().a("&cd", "MainActivity").a());
	}
	@Override
	protected void onNewIntent(Intent intent) {
		handleIntent(intent);
	}
	 /**
	  * Dispatches on the intent action: a search-result view applies an icon, the set-wallpaper
	  * action opens or prepares the wallpaper screen in picker mode, and the get-content, pick and
	  * launcher icon-pick actions open the icons screen. A null action matches none of these and
	  * only the picker-mode reset runs.
	  */
	 private void handleIntent(Intent intent) {

	        //Intent part
	        String action = intent.getAction();
	        // This check is case-sensitive, unlike the equalsIgnoreCase checks below, and calling
	        // equals on the constant keeps it safe for a null action.
	        if (Intent.ACTION_VIEW.equals(action)) {
	            Cursor cursor = managedQuery(intent.getData(), null, null, null, null);
	            // The icon is applied only when a pick was requested earlier through
	            // IconsFlags.markPickerRequested; otherwise a toast tells the user how to start
	            // the pick.
	            if (IconsFlags.pickerRequested) {
	                if (cursor != null) {
	                    // Only the first row is read; its int in column suggest_icon_1 is taken as
	                    // the icon id, and getColumnIndexOrThrow throws IllegalArgumentException
	                    // if that column is absent.
	                    cursor.moveToFirst();
	                    Integer iconId = cursor
	                            .getInt(cursor.getColumnIndexOrThrow("suggest_icon_1"));
	                    IconApplier.apply(this, iconId);
	                }
	            } else {
	                Toast.makeText(
	                        this,
	                        "To select icons from search you need to choose \"Select Picture\" when changing icons on homescreen",
	                        Toast.LENGTH_LONG)
	                        .show();
	            }
	        }

	        // Picker mode is cleared for every intent and set again only for the set-wallpaper
	        // action below.
	        AppState.setPickerMode(false);

	        /**
	         * Jump directly to wallpaper fragment
	         */
	        if (action!= null && action.equalsIgnoreCase(Intent.ACTION_SET_WALLPAPER)) {
	            AppState.setPickerMode(true);
	            // When loaded, wallpaperCache must already hold the group, either from
	            // onWallpapersLoaded or from the saved bundle.
	            if (AppState.isWallpapersLoaded()) {
	                Fragment wallpaperFrag = new WallpaperFragment();
	                Bundle wallpaperArgs = new Bundle();
	                wallpaperArgs.putSerializable(
	                        "WallpaperFrag_data",
	                        wallpaperCache.wallpapers);
	                wallpaperFrag.e(wallpaperArgs);

	                fragmentManager.a().b(wallpaperFrag, "WallpaperFrag").b();
	                setTitle(getResources().getString(R.string.wallpaper_title));
	                // Position 3 is the Wallpapers entry, id 103.
	                leftDrawerList.setItemChecked(3, true);
	            } else {
	                // With no list yet, a connected device starts a new load and shows initDialog
	                // until onWallpapersLoaded dismisses it; offline, only the alert is shown and
	                // no load starts.
	                if (NetworkUtil.isConnected(this)) {
	                    loadWallpaperManifest();
	                    AppState.setWallpapersLoaded(false);
	                    initDialog = new ProgressDialog(this);
	                    initDialog.setMessage("Initializing Wallpapers");
	                    initDialog.setCancelable(false);
	                    initDialog.show();

	                } else {
	                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	                    alertDialogBuilder.setTitle("No Connection Found.");

	                    alertDialogBuilder
	                            .setMessage("Wallpapers are stored on Cloud Server. Please connect to the internet and try again")
	                            .setIcon(R.drawable.theme_icon)
	                            .setPositiveButton("Okay",
	                                    new NoInternetClickListener(this));

	                    alertDialogBuilder.show();
	                }
	            }
	        }

	        //icon picker call
	        if (action!= null && (action.equalsIgnoreCase(Intent.ACTION_GET_CONTENT)
	                || action.equalsIgnoreCase(Intent.ACTION_PICK)
	                || action.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON")
	                || action.equalsIgnoreCase("com.novalauncher.THEME"))) {
	            // Both branches open the same screen. The only difference is that the first call,
	            // with dockIcons still null, also enables DocksFlags.
	            if (IconSyncManager.dockIcons == null) {
	                DocksFlags.enabled = true;

	                fragmentManager.a()
	                        .b(new IconsFragment(), "IconsFrag").b();
	                setTitle(getResources().getString(R.string.icon_title));
	                leftDrawerList.setItemChecked(4, true);
	                IconsFlags.markPickerRequested();

	            } else {
	                fragmentManager.a()
	                        .b(new IconsFragment(), "IconsFrag").b();
	                setTitle(getResources().getString(R.string.icon_title));
	                leftDrawerList.setItemChecked(4, true);
	                IconsFlags.markPickerRequested();
	            }
	        }
	    }

	    @Override
	    public void onSaveInstanceState(Bundle bundle) {
	        // Only a non-null cache is stored, so a restore before any load reads null back from
	        // the bundle.
	        if (wallpaperCache != null) {
	            bundle.putSerializable(cacheKey, wallpaperCache);
	        }
	        super.onSaveInstanceState(bundle);
	    }

	/**
	 * The left drawer uses ids 101–106 and the right drawer uses 201–206, each after a header
	 * item. setFragment switches on these ids, so the two lists must stay in step.
	 */
	@Override
	protected final DrawerConfig createDrawerConfig() {
		
		// Array index equals list position, so the header at 0 puts id 101 at position 1, matching
		// the setItemChecked calls elsewhere.
		DrawerItem[] leftItems = new DrawerItem[] {
                HeaderItem.create("Header"),
                IconItem.create(101, getString(R.string.nav_home), ThemeManager.slideHomeIcon, this), 
                IconItem.create(102, getString(R.string.nav_apply), ThemeManager.slideApplyIcon, this),
                IconItem.create(103, getString(R.string.nav_wallpaper), ThemeManager.slideWallpaperIcon,this),
                IconItem.create(104, getString(R.string.nav_icons), ThemeManager.slideIconsIcon, this),
                IconItem.create(105, getString(R.string.nav_get_icons), ThemeManager.slideRequestIcon, this),
                IconItem.create(106, getString(R.string.nav_help), ThemeManager.slideHelpIcon, this)

        };

        DrawerItem[] rightItems = new DrawerItem[] {
        		HeaderItem.create("Header"),
        		IconItem.create(201, getString(R.string.nav_contact), ThemeManager.slideContactIcon, this), 
        		IconItem.create(202, getString(R.string.nav_about), ThemeManager.slideAboutIcon, this),
        		IconItem.create(203, getString(R.string.nav_settings), ThemeManager.slideSettingsIcon, this), 
        		IconItem.create(204, getString(R.string.nav_rate), ThemeManager.slideRateIcon,this),
        		IconItem.create(205, getString(R.string.nav_more), ThemeManager.slideMoreIcon, this),
        		IconItem.create(206, getString(R.string.nav_comments), ThemeManager.slideCommentsIcon, this)
        };
        
		 DrawerConfig drawerConfig = new DrawerConfig();
		 drawerConfig.contentLayoutRes = R.layout.activity_drawer;
	        drawerConfig.drawerLayoutId = R.id.drawer_layout;
	        drawerConfig.leftListId = R.id.left_drawer;
	        drawerConfig.rightListId = R.id.right_drawer;
	        drawerConfig.leftItems = leftItems;
	        drawerConfig.rightItems = rightItems;
	        drawerConfig.shadowRes = R.drawable.app_drawer_shadow;
	        // The same theme_title string serves for both the open and the close description.
	        drawerConfig.drawerOpenRes = R.string.theme_title;
	        drawerConfig.drawerCloseRes = R.string.theme_title;
	        drawerConfig.leftAdapter = new LeftDrawerAdapter(this, leftItems);
	        drawerConfig.rightAdapter = new RightDrawerAdapter(this, rightItems);

	        return drawerConfig;
	}

	@Override
	public final void setFragment(int navItemId) {

		// The menu is rebuilt before the switch, so this happens even for ids with no case.
		invalidateOptionsMenu();
		
		Intent intent;
	    switch (navItemId) {
	        case 101:
	        	// Every case except 103 clears the full-wallpaper flag, so onBackPressed will not
	        	// route back to the wallpaper grid from these screens.
	        	AppState.setFullWallpaperShown(false);
	            fragmentManager.a().b(new HomeFragment(), "HomeFrag").b();
	            break;
	        case 102:
	        	AppState.setFullWallpaperShown(false);
	            fragmentManager.a().b(new ApplyFragment(), "LauncherFrag").b();
	            break;
	        case 103:
	            // Offline, the alert is shown even if the list was loaded before; online but not
	            // loaded, the dialog waits for onWallpapersLoaded to bring up the wallpaper
	            // screen.
	            if (NetworkUtil.isConnected(this)) {
	                if (!AppState.isWallpapersLoaded()) {
	                    loadWallpaperManifest();
	                    AppState.setWallpapersLoaded(false);
	                    initDialog = new ProgressDialog(this);
	                    initDialog.setMessage("Initializing Wallpapers");
	                    initDialog.setCancelable(false);
	                    initDialog.show();
	                } else {
	    	                Fragment wallpaperFrag = new WallpaperFragment();
	    	                Bundle wallpaperArgs = new Bundle();
	    	                wallpaperArgs.putSerializable(
	    	                        "WallpaperFrag_data",
	    	                        wallpaperCache.wallpapers);
	    	                wallpaperFrag.e(wallpaperArgs);

	    	                fragmentManager.a().b(wallpaperFrag, "WallpaperFrag")
	    	                        .b();
	                	}
	            } else {
	                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
	                        this);
	                alertDialogBuilder.setTitle("No Connection Found.");

	                alertDialogBuilder
	                        .setMessage(
	                                "Wallpapers are stored on Cloud Server. Please connect to the internet and try again")
	                        .setIcon(R.drawable.theme_icon)
	                        .setPositiveButton("Okay",
	                                new NoInternetRetryListener(this));

	                alertDialogBuilder.show();
	            }
	            break;
	        case 104:
	        	AppState.setFullWallpaperShown(false);
	            fragmentManager.a()
	                    .b(new IconsFragment(), "IconsFrag").b();
	            break;
	        case 105:
	        	AppState.setFullWallpaperShown(false);
	            fragmentManager.a()
	                    .b(new IconRequestFragment(), "IconRequestFrag").b();
	            break;
	        case 106:
	        	AppState.setFullWallpaperShown(false);
	            fragmentManager.a()
	                    .b(new HelpFragment(), "HelpFrag").b();
	            break;
	        case 201:
	        	AppState.setFullWallpaperShown(false);
	            fragmentManager.a()
	                    .b(new ContactFragment(), "ContactFrag").b();
	            break;
	        case 202:
	        	AppState.setFullWallpaperShown(false);
	            fragmentManager.a()
	                    .b(new AboutFragment(), "AboutFrag").b();
	            break;
	        case 203:
	        	AppState.setFullWallpaperShown(false);
	            fragmentManager.a()
	                    .b(new SettingsFragment(), "SettingsFrag")
	                    .b();
	            break;
	        case 204:
	        	AppState.setFullWallpaperShown(false);
	             // Opens the store details page for this app's own package name; if no app handles
	             // the scheme, a toast is shown instead.
	             intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id="
	                    + getPackageName()));
	            try {
	                startActivity(intent);
	            } catch (android.content.ActivityNotFoundException e) {
	                Toast.makeText(this, "Cannot Find Play Store to open",
	                        Toast.LENGTH_SHORT).show();

	            }
	            break;
	        case 205:
	        	AppState.setFullWallpaperShown(false);
	            // The developer page is addressed by the authorName string resource.
	            intent = new Intent(Intent.ACTION_VIEW).setData(Uri
	                    .parse("https://play.google.com/store/apps/developer?id="
	                            + getString(R.string.authorName)));
	            try {
	                startActivity(intent);
	            } catch (android.content.ActivityNotFoundException e) {
	                Toast.makeText(this, "Cannot Find Play Store to open",
	                        Toast.LENGTH_SHORT).show();
	            }
	            break;
	        case 206:
	        	AppState.setFullWallpaperShown(false);
	            // The target is whatever URI the app_comments resource holds, parsed as is.
	            intent = new Intent(Intent.ACTION_VIEW).setData(Uri
	                    .parse(getString(R.string.app_comments)));
	            try {
	                startActivity(intent);
	            } catch (android.content.ActivityNotFoundException e) {
	                Toast.makeText(this, "Cannot Find Play Store to open",
	                        Toast.LENGTH_SHORT).show();
	            }
	            break;
	    }
	}

	/**
	 * Always returns false, reporting the selection as not handled.
	 */
	public boolean onNavigationItemSelected(int gid, long position) {
	        return false;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Reapplied on each resume as well as in onCreate.
		ThemeManager.applyTheme(this);
	}
	
	@Override
    public void onBackPressed() {
        // Back from a full wallpaper returns to the grid and clears the flag, without counting
        // toward the double-press exit.
        if (AppState.isFullWallpaperShown()) {
            showWallpaperFragment();
            AppState.setFullWallpaperShown(false);
        } else if (backPressPending) {
            super.onBackPressed();
        } else {
            backPressPending = true;
            Toast.makeText(this,
                    getResources().getString(R.string.back_twice),
                    Toast.LENGTH_SHORT).show();
            // The runnable is posted on a new Handler for the calling thread's looper, to run 2000
            // ms later with this activity; a press before backPressPending goes false again exits.
            new Handler().postDelayed(new ResetFlagRunnable(this), 2000);
        }
    }
	
	@Override
	public final void saveThemePosition(int position) {
		SharedPreferences sp = getSharedPreferences("app_theme", MODE_PRIVATE);
    	SharedPreferences.Editor editor = sp.edit();
    	editor.putInt("position", position);
    	editor.commit();
    	
    	if (position == 0) {
    		ThemeRestarter.restartWithTheme(this, 0);
        }
        if (position == 1) {
            ThemeRestarter.restartWithTheme(this, 1);
         }
        if (position == 2) {
        	ThemeRestarter.restartWithTheme(this, 3);
        }
        if (position == 3) {
        	ThemeRestarter.restartWithTheme(this, 2);
        }
    	
	}
	
	/**
	 * Returns the static handler, which may be null as noted on the field.
	 */
	public static Handler getMainHandler() {
        return mainHandler;
    }
	
    @Override
    protected Dialog onCreateDialog(int id) {
        // id 1 is the retry dialog, anything else the unlicensed dialog
        boolean retry = (id == 1);
        return new AlertDialog.Builder(this)
                .setTitle(R.string.unlicensed_dialog_title)
                .setIcon(R.drawable.theme_icon)
                .setMessage(
                        retry ? R.string.unlicensed_dialog_retry_body
                                : R.string.unlicensed_dialog_body)
                .setPositiveButton(
                        retry ? R.string.retry_button : R.string.buy_button,
                        new LicenseDialogListener(this, retry))
                .setNegativeButton(R.string.quit_button,
                        new FinishOnClickListener(this))
                .setOnCancelListener(new FinishOnCancelListener(this)).create();

    }
    
    /**
     * Reads the manifest URL from the config_wallpaper_manifest_url_xxhdpi string and starts
     * WallpaperManifestLoader only if URLUtil accepts it; otherwise this call loads nothing and
     * leads to no callback.
     */
    private void loadWallpaperManifest() {
        String manifest;
            manifest = getResources().getString(
                    R.string.config_wallpaper_manifest_url_xxhdpi);
         if (manifest != null && URLUtil.isValidUrl(manifest)) {
            WallpaperManifestLoader.load(this, manifest, new WallpaperManifestCallback(this));
        }
    }

	@Override
	public final void onWallpapersLoaded(ArrayList jsonListResponse) {
		 wallpapers = jsonListResponse;
	        wallpaperCache = (WallpaperGroup) wallpapers.get(0);
	        // The manifest is marked loaded before the handled check. Fragment switching below
	        // happens only when the load was not already handled, that is when a loading dialog
	        // opened by the user is waiting.
	        AppState.markWallpapersLoaded();
	        if (!AppState.isManifestHandled()) {
	            // dismiss() is skipped once the activity is finishing, and when this activity was
	            // remade while the wallpaper-set intent or nav item 103 waited: it has no initDialog.
	            if (!isFinishing() && initDialog != null) {
	                initDialog.dismiss();
	            }
	            AppState.setWallpapersLoaded(true);
	            Fragment wallpaperFrag = new WallpaperFragment();
	            Bundle wallpaperArgs = new Bundle();
	            wallpaperArgs.putSerializable(
	                    "WallpaperFrag_data",
	                    wallpaperCache.wallpapers);
	            wallpaperFrag.e(wallpaperArgs);

	            fragmentManager.a()
	                    .b(wallpaperFrag, "WallpaperFrag")
	                    .b();
	        }
		
	}

	@Override
	public final void showWallpaperFull(WallpaperItem currentWallpaperItem) {
		Fragment wallpaperFullFrag = new WallpaperFullFragment();
        Bundle wallpaperFullArgs = new Bundle();
        wallpaperFullArgs.putSerializable(
                "wallpaper_fragment_data",
                currentWallpaperItem);
        wallpaperFullFrag.e(wallpaperFullArgs);

        fragmentManager.a()
                .b(wallpaperFullFrag, "WallpaperFullFrag").b();
		
	}
	
	
	@Override
	public final void showWallpaperFragment() {
		Fragment currentFrag = new WallpaperFragment();
        Bundle wallpaperArgs = new Bundle();
        wallpaperArgs.putSerializable(
                "WallpaperFrag_data",
                wallpaperCache.wallpapers);
        currentFrag.e(wallpaperArgs);

        fragmentManager.a().b(currentFrag, "WallpaperFrag").b();

	}
	
	@Override
    public void onDestroy() {
        super.onDestroy();
    }

	@Override
	public final void onApplyStart() {
		CropDialogFragment cropDialog = new CropDialogFragment();
        cropDialog.a(fragmentManager, "DIALOG_CROP");
        if (cropDialog.b() != null) {
            cropDialog.b().setCanceledOnTouchOutside(false);
        }
		
	}

	@Override
	public final void onApplyComplete(List result) {
		CropDialogFragment cropDialog = (CropDialogFragment) fragmentManager
                .a("DIALOG_CROP");

        if (cropDialog != null) {
            cropDialog.J();
        }

        // The task hands on an empty list when the image could not be written, and has said so.
        if (result.isEmpty()) {
            return;
        }
        Uri croppedUri = (Uri) result.get(0);
        Uri resultUri = (Uri) result.get(1);

        Crop crop = new Crop(croppedUri);
        crop.intent.putExtra(MediaStore.EXTRA_OUTPUT, resultUri);

        // Aspect and maximum size both come from WallpaperDimensions; a 1080 by 1920 setting
        // passes 1080 and 1920 as aspect_x and aspect_y and again as max_x and max_y.
        int aspectWidth = WallpaperDimensions.width;
        int aspectHeight = WallpaperDimensions.height;

        crop.intent.putExtra("aspect_x", aspectWidth);
        crop.intent.putExtra("aspect_y", aspectHeight);

        int maxWidth = WallpaperDimensions.width;
        int maxHeight = WallpaperDimensions.height;

        crop.intent.putExtra("max_x", maxWidth);
        crop.intent.putExtra("max_y", maxHeight);
        crop.intent.setClass(this, CropImageActivity.class);
        startActivityForResult(crop.intent, 6709);		
	}
	
	@Override
	public final void showIconDialog() {
		IconRequestDialogFragment iconDialog = new IconRequestDialogFragment();
        iconDialog.a(fragmentManager, "DIALOG_ICON");
        if (iconDialog.b() != null) {
            iconDialog.b().setCanceledOnTouchOutside(false);
        }
		
	}

	@Override
	public final void sendIconRequest(StringBuilder requested) {
		IconRequestDialogFragment iconDialog = (IconRequestDialogFragment) fragmentManager
                .a("DIALOG_ICON");

        if (iconDialog != null) {
            iconDialog.J();
        }

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        Uri fileUri = Uri.parse("file://" + IconRequestFragment.ICON_REQUEST_PATH + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        String[] emailAddresses = {getString(R.string.app_email)};

        intent.setType("application/zip");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, fileUri);
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, emailAddresses);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Icon Request for " + getString(R.string.app_name));
        intent.putExtra(android.content.Intent.EXTRA_TEXT, requested.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
        	com.a.a.d.a(ex);
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

	
	@Override
	public final void onSaveStart() {
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Grabbing Wall From Cloud");
		loadingDialog.setCancelable(false);
		loadingDialog.show();
	}

	@Override
	public final void onSaveComplete(File file) {
		loadingDialog.dismiss();
		// The task hands on null when the image could not be saved.
		Toast.makeText(this, file == null ? "Something Went Wrong, Please Try Again!" : "Wallpaper Saved To, " + file.toString() + "!", Toast.LENGTH_LONG).show();
        
		
	}

	@Override
	public final void onImageLoadStart() {
		progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Grabbing Wall From Cloud");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.show();
		
	}

	@Override
	public final void onProgressUpdate(int loaded, int total) {
		progressDialog.setProgress(Math.round((100F * loaded) / total));
		
	}

	@Override
	public final void onImageLoadComplete() {
		progressDialog.dismiss();
		
	}
}
