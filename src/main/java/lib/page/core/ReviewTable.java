package lib.page.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.wordbit.data.user.UserDatabaseHelper;

/**
 * Table "search_word" of user.db (added in version 4): the words the user searched for, one row
 * per word, newest first.
 */
public final class ReviewTable {
    public final UserDatabaseHelper dbHelper;

    public ReviewTable(UserDatabaseHelper helper) {
        this.dbHelper = helper;
    }

    public final synchronized void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE search_word ( _id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT UNIQUE, update_at INTEGER );");
    }

    /** A word searched again moves to the top. */
    public final synchronized void addSearchWord(String word) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("update_at", System.currentTimeMillis());
        db.insertWithOnConflict("search_word", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final synchronized int deleteSearchWord(String word) {
        return dbHelper.getWritableDatabase().delete("search_word", "word = ?", new String[]{word});
    }

    public final synchronized int clear() {
        return dbHelper.getWritableDatabase().delete("search_word", null, null);
    }

    /** The caller closes the cursor. */
    public final synchronized Cursor queryHistory() {
        return dbHelper.getReadableDatabase().rawQuery("SELECT * FROM search_word ORDER BY update_at DESC", null);
    }
}
