package braroza.project.hera.moonshine.launcher.icons.core;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import braroza.project.hera.moonshine.launcher.R;

import java.util.ArrayList;

/**
 * Reads the icon pack's sections and dock icons into IconSyncManager and writes every icon's name
 * and drawable id into the icon database that the search reads.
 */
public final class IconSyncTask extends AsyncTask<Void, Void, Void> {

    /**
     * The string arrays of drawable names, one per icon section, in page order.
     */
    public static final int[] SECTIONS = {R.array.icon_pack_section1, R.array.icon_pack_section2,
            R.array.icon_pack_section3, R.array.icon_pack_section4, R.array.icon_pack_section5,
            R.array.icon_pack_section6};

    private Context context;

    public void setContext(final Context context) {
        this.context = context;
    }

    /**
     * Fills the lists on the thread that starts the task, so they are there before any screen,
     * even one a launcher opens at once, asks for them.
     */
    @Override
    protected void onPreExecute() {
        IconSyncManager.section1Icons = load(context, SECTIONS[0]);
        IconSyncManager.section2Icons = load(context, SECTIONS[1]);
        IconSyncManager.section3Icons = load(context, SECTIONS[2]);
        IconSyncManager.section4Icons = load(context, SECTIONS[3]);
        IconSyncManager.section5Icons = load(context, SECTIONS[4]);
        IconSyncManager.section6Icons = load(context, SECTIONS[5]);
        IconSyncManager.dockIcons = load(context, R.array.dock_pack);
    }

    /**
     * Replaces the table's rows with the icons of all sections and the docks.
     */
    @Override
    protected Void doInBackground(final Void... params) {
        final Resources res = context.getResources();
        final SQLiteDatabase db = IconDatabaseHelper.getInstance(context).getWritableDatabase();
        final ContentValues values = new ContentValues();
        db.beginTransaction();
        try {
            db.delete(IconDatabaseHelper.TABLE, null, null);
            insert(db, values, res, IconSyncManager.section1Icons);
            insert(db, values, res, IconSyncManager.section2Icons);
            insert(db, values, res, IconSyncManager.section3Icons);
            insert(db, values, res, IconSyncManager.section4Icons);
            insert(db, values, res, IconSyncManager.section5Icons);
            insert(db, values, res, IconSyncManager.section6Icons);
            insert(db, values, res, IconSyncManager.dockIcons);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return null;
    }

    private static void insert(final SQLiteDatabase db, final ContentValues values, final Resources res, final ArrayList<Integer> ids) {
        for (final Integer id : ids) {
            values.put(IconDatabaseHelper.NAME, res.getResourceEntryName(id));
            values.put(IconDatabaseHelper.ICON, id);
            db.insert(IconDatabaseHelper.TABLE, null, values);
        }
    }

    /**
     * The drawable ids of the names in a string array; names with no drawable are left out.
     */
    public static ArrayList<Integer> load(final Context context, final int array) {
        final Resources res = context.getResources();
        final ArrayList<Integer> ids = new ArrayList<Integer>();
        for (final String name : res.getStringArray(array)) {
            final int id = res.getIdentifier(name, "drawable", context.getPackageName());
            if (id != 0) {
                ids.add(id);
            }
        }
        return ids;
    }
}
