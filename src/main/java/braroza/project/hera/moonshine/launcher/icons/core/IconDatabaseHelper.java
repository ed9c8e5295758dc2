package braroza.project.hera.moonshine.launcher.icons.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The icon database: one row per icon with its name and drawable id, written by IconSyncTask and
 * read by the search suggestions.
 */
public final class IconDatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "icons";
    public static final String NAME = "name";
    public static final String ICON = "icon";

    private static IconDatabaseHelper instance;
    private final Context context;

    private IconDatabaseHelper(final Context context) {
        super(context, "icons.db", null, 1);
        this.context = context;
    }

    /**
     * One helper per application; a new application (as each Robolectric run makes) gets its own.
     */
    public static synchronized IconDatabaseHelper getInstance(final Context context) {
        final Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new IconDatabaseHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, " + NAME + " TEXT, " + ICON + " INTEGER)");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
