package lib.page.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;

import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.UserDatabaseHelper;

/**
 * Table "history" of user.db: one row each time an item is studied, with the stage (screen) and
 * mode it was studied in. The review and statistics queries read it by update_at.
 */
public final class InfoTable {
    public final UserDatabaseHelper dbHelper;

    public InfoTable(UserDatabaseHelper helper) {
        this.dbHelper = helper;
    }

    public final synchronized void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history ( _id INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER, category_id INTEGER, word TEXT, item_type INTEGER, update_at INTEGER, stage TEXT, mode TEXT );");
        db.execSQL("CREATE INDEX index_history_update_at on history(update_at)");
    }

    /** Version 10 added the stage column. */
    public final synchronized void upgradeToV10(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE history ADD 'stage' TEXT;");
    }

    /** Version 12 added the mode column. */
    public final synchronized void upgradeToV12(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE history ADD 'mode' TEXT;");
    }

    public final synchronized long addHistory(String stage, String mode, Item3 item) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("item_id", item.getItemId());
        values.put("category_id", item.getCategoryId());
        values.put("word", item.getContent());
        values.put("item_type", item.getMimetypeId());
        values.put("update_at", System.currentTimeMillis());
        values.put("stage", stage);
        values.put("mode", mode);
        return db.insert("history", null, values);
    }

    /**
     * Items studied on the main screen at least watchCount times and not yet in the review list of
     * the date record, most recently studied first, at most threshold of them.
     */
    public final synchronized Cursor queryHistoryMain(int dateId, int watchCount, int threshold) {
        return dbHelper.getReadableDatabase().rawQuery(
                "SELECT item_id, category_id, COUNT(*) AS watch_count FROM history WHERE stage = 'main' " +
                "AND item_id NOT IN (SELECT item_id FROM review WHERE date_review_id = ?) " +
                "GROUP BY item_id HAVING watch_count >= CAST(? AS INTEGER) ORDER BY MAX(update_at) DESC LIMIT ?",
                new String[]{String.valueOf(dateId), String.valueOf(watchCount), String.valueOf(threshold)});
    }

    /** Rows studied from start (inclusive) to end (exclusive), oldest first. */
    public final synchronized Cursor queryRangeHistoryItems(long start, long end) {
        return dbHelper.getReadableDatabase().rawQuery(
                "SELECT item_id, category_id, word FROM history WHERE update_at >= ? AND update_at < ? AND stage != 'dummy' ORDER BY update_at",
                new String[]{String.valueOf(start), String.valueOf(end)});
    }

    /** When the item was last studied, or 0 when never. */
    public final synchronized long getTime(int itemId) {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT MAX(update_at) FROM history WHERE item_id = ?", new String[]{String.valueOf(itemId)});
        long time = 0L;
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
            time = cursor.getLong(0);
        }
        cursor.close();
        return time;
    }

    public final synchronized Cursor queryLatestItem() {
        return dbHelper.getReadableDatabase().rawQuery(
                "SELECT item_id, category_id FROM history ORDER BY update_at DESC LIMIT 1", null);
    }

    /** The item learned (level 1 or 2) longest ago, if that was before monthAgo. */
    public final synchronized Cursor queryNextMonthItem(long monthAgo) {
        return dbHelper.getReadableDatabase().rawQuery(
                "SELECT category_id, item_id, level FROM learnlevel WHERE active = 1 AND level IN (1, 2) AND update_at < ? " +
                "ORDER BY update_at LIMIT 1", new String[]{String.valueOf(monthAgo)});
    }

    /** The item whose last study is the oldest, if that was before monthAgo. */
    public final synchronized Cursor queryMonthItem(long monthAgo) {
        return dbHelper.getReadableDatabase().rawQuery(
                "SELECT category_id, item_id FROM history GROUP BY item_id HAVING MAX(update_at) < CAST(? AS INTEGER) " +
                "ORDER BY MAX(update_at) LIMIT 1", new String[]{String.valueOf(monthAgo)});
    }

    /** Every item studied since monthAgo, least recently studied first. */
    public final synchronized Cursor queryMonthItems(long monthAgo) {
        return dbHelper.getReadableDatabase().rawQuery(
                "SELECT category_id, item_id FROM history GROUP BY item_id HAVING MAX(update_at) >= CAST(? AS INTEGER) " +
                "ORDER BY MAX(update_at)", new String[]{String.valueOf(monthAgo)});
    }

    /** One row, one column: how many distinct items were studied yesterday (due for review today). */
    public final synchronized Cursor queryReviewDue() {
        return countStudiedOn(-1);
    }

    /** One row, one column: how many distinct items were studied today (due for review tomorrow). */
    public final synchronized Cursor queryNextReviewDue() {
        return countStudiedOn(0);
    }

    private Cursor countStudiedOn(int days) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        start.add(Calendar.DATE, days);
        long from = start.getTimeInMillis();
        start.add(Calendar.DATE, 1);
        return dbHelper.getReadableDatabase().rawQuery(
                "SELECT COUNT(DISTINCT item_id) FROM history WHERE update_at >= ? AND update_at < ? AND stage != 'dummy'",
                new String[]{String.valueOf(from), String.valueOf(start.getTimeInMillis())});
    }

    /** Columns: category_id, item_id, word of the most recently studied items. */
    public final synchronized Cursor queryNextItems(int count) {
        return dbHelper.getReadableDatabase().rawQuery(
                "SELECT category_id, item_id, word FROM history GROUP BY item_id ORDER BY MAX(update_at) DESC LIMIT ?",
                new String[]{String.valueOf(count)});
    }
}
