package lib.page.core;

import android.database.sqlite.SQLiteDatabase;

import lib.wordbit.data.user.UserDatabaseHelper;

/**
 * Table "extra" of user.db (added in version 11): free extra data per item.
 */
public final class ExtraTable {
    public final UserDatabaseHelper dbHelper;

    public ExtraTable(UserDatabaseHelper helper) {
        this.dbHelper = helper;
    }

    public final synchronized void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE extra ( _id INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER, category_id INTEGER, data TEXT, update_at INTEGER );");
    }
}
