/*
 * Keeps an images table in an in-memory SQLite database and serves inserts, updates, deletes and
 * queries on it, whatever the uri. The bundle form of query turns the sort and limit arguments
 * into an ORDER BY clause and hands it to the string form.
 */
package lib.page.core.gallery;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

/**
 * The device's picture store for the tests: MediaStore's images table (id, album, dates) in an
 * in-memory database, answering the query forms the gallery repository uses.
 */
public class FakeMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path makes an in-memory database, which is empty each time the provider is
        // created.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, bucket_id INTEGER,"
                + " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        if (args == null) args = Bundle.EMPTY;
        String order = null;
        String[] sortColumns = args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (sortColumns != null) {
            // An absent direction reads as 0, which is ascending. The column date_added with the
            // descending direction gives "date_added DESC".
            order = String.join(",", sortColumns)
                    + (args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING ? " DESC" : " ASC");
        }
        if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            // The limit rides on the order clause. With no sort, a limit of 20 and an offset of 40
            // give "_id LIMIT 20 OFFSET 40".
            order = (order == null ? "_id" : order) + " LIMIT " + args.getInt(ContentResolver.QUERY_ARG_LIMIT)
                    + " OFFSET " + args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        // The bundle's selection is used as written, with no selection arguments.
        return query(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), null, order);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert("images", null, values);
        // Observers of the external images uri are told of each insert.
        getContext().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // The returned uri is the external images uri with the new row id appended.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Every uri is reported as JPEG.
        return "image/jpeg";
    }
}
