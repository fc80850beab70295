package lib.wordbit.data.user;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table "category_progress" of user.db: the item the user stands at in each category
 * (UserDatabaseHelper.getCurrentCategoryItem reads it).
 */
public final class CategoryProgressTable {
    public final UserDatabaseHelper dbHelper;

    public CategoryProgressTable(UserDatabaseHelper helper) {
        this.dbHelper = helper;
    }

    public final synchronized void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS category_progress ( _id INTEGER PRIMARY KEY AUTOINCREMENT, category_id INTEGER, item_id INTEGER, update_at INTEGER, item_type INTEGER );");
    }

    /** Version 2: one row per category. */
    public final synchronized void upgradeToV2(SQLiteDatabase db) {
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_category_progress_category_id on category_progress(category_id)");
    }

    /** Version 3 added the time of the last move. */
    public final synchronized void upgradeToV3(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE category_progress ADD 'update_at' INTEGER;");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Version 6 added the item type. */
    public final synchronized void upgradeToV6(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE category_progress ADD 'item_type' INTEGER;");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
