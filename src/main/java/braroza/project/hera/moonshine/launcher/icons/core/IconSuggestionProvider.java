package braroza.project.hera.moonshine.launcher.icons.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * Search suggestions from the icon database. The SearchView asks with
 * content://AUTHORITY/search_suggest_query/<text>; each row's suggest_intent_data,
 * content://AUTHORITY/icon/<_id>, is the data of the VIEW intent a chosen suggestion sends, and
 * querying it gives that icon's row back (suggest_icon_1 is the drawable id).
 */
public final class IconSuggestionProvider extends ContentProvider {
    public static final String AUTHORITY = "braroza.project.hera.moonshine.launcher.icons";
    private static final String ICON_URI = "content://" + AUTHORITY + "/icon/";
    private static final String COLUMNS = "SELECT _id, " + IconDatabaseHelper.NAME + " AS suggest_text_1, "
            + IconDatabaseHelper.ICON + " AS suggest_icon_1, ? || _id AS suggest_intent_data FROM "
            + IconDatabaseHelper.TABLE;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        final List<String> path = uri.getPathSegments();
        if ("icon".equals(path.get(0))) {
            return IconDatabaseHelper.getInstance(getContext()).getReadableDatabase()
                    .rawQuery(COLUMNS + " WHERE _id = ?", new String[] {ICON_URI, path.get(1)});
        }
        // An empty search text comes without a last segment and matches every icon.
        final String text = path.size() > 1 ? path.get(1) : "";
        return IconDatabaseHelper.getInstance(getContext()).getReadableDatabase()
                .rawQuery(COLUMNS + " WHERE " + IconDatabaseHelper.NAME + " LIKE ? ORDER BY " + IconDatabaseHelper.NAME,
                        new String[] {ICON_URI, "%" + text + "%"});
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        return null;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        return 0;
    }
}
