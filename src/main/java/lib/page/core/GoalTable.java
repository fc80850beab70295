package lib.page.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import lib.wordbit.data.user.UserDatabaseHelper;

/**
 * Table "goal" of user.db (added in version 23): one row per item studied while a goal is set,
 * under the id of that goal.
 */
public final class GoalTable {
    public final UserDatabaseHelper dbHelper;

    public GoalTable(UserDatabaseHelper helper) {
        this.dbHelper = helper;
    }

    public final synchronized void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE goal ( _id INTEGER PRIMARY KEY AUTOINCREMENT, goal_id TEXT, category_id INTEGER, item_id INTEGER, word TEXT, update_at INTEGER );");
        db.execSQL("CREATE INDEX index_goal_goal_id on goal(goal_id)");
    }

    public final synchronized long updateProgress(int categoryId, int itemId, String word, String goalId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("goal_id", goalId);
        values.put("category_id", categoryId);
        values.put("item_id", itemId);
        values.put("word", word);
        values.put("update_at", System.currentTimeMillis());
        return db.insert("goal", null, values);
    }
}
