/*
 * Stores a learning level per item in the learnlevel SQLite table, reached through the
 * UserDatabaseHelper. Rows are retired by overwriting active with the current time in
 * milliseconds, so every query filters on active = 1 and deactivated rows stay in the table. Level
 * 3 is tied to ImageSizeHelper's skip flag: updateLevel sets it to 1 for level 3 and 0 otherwise,
 * and both deactivate methods and deleteAll reset it to 0 for the level 3 items they remove.
 * createTable builds the table and then seeds it through upgradeVer1. Every method is synchronized
 * on the instance.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import lib.page.core.util.CLog;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.UserDatabaseHelper;

public final class LearnLevelDatabase {
    public static final Companion Companion = new Companion(null);
    public final UserDatabaseHelper databaseHelper;

    public LearnLevelDatabase(UserDatabaseHelper mHelper) {
        Intrinsics.checkNotNullParameter(mHelper, "mHelper");
        this.databaseHelper = mHelper;
    }

    /**
     * Adds active with default 1 so rows that already exist count as active; any exception, such
     * as when the column is already there, is printed and swallowed.
     */
    public final synchronized void addActiveColumn(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            db.execSQL("ALTER TABLE learnlevel ADD 'active' INTEGER DEFAULT 1;");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a full row when the item has no active row, otherwise changes only level and leaves
     * update_at at its earlier value. For example, updateLevel(3, item) sets the item's skip flag
     * to 1, and a later updateLevel(1, item) resets it to 0.
     */
    public final synchronized void updateLevel(int i, Item3 item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // With item id 42 this builds SELECT * FROM learnlevel WHERE item_id = '42' AND active =
        // 1.
        String str = String.format(Locale.US, "SELECT * FROM %s WHERE %s = '%d' AND active = 1", Arrays.copyOf(new Object[]{"learnlevel", "item_id", Integer.valueOf(itemId)}, 3));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        Cursor cursorRawQuery = writableDatabase.rawQuery(str, null);
        if (cursorRawQuery.getCount() == 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("item_id", Integer.valueOf(itemId));
            contentValues.put("category_id", Integer.valueOf(item.getCategoryId()));
            contentValues.put("word", item.getContent());
            contentValues.put("level", Integer.valueOf(i));
            contentValues.put("update_at", Long.valueOf(System.currentTimeMillis()));
            contentValues.put("item_type", Integer.valueOf(item.getMimetypeId()));
            writableDatabase.insert("learnlevel", null, contentValues);
        } else {
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("level", Integer.valueOf(i));
            writableDatabase.update("learnlevel", contentValues2, "item_id=" + itemId, null);
        }
        cursorRawQuery.close();
        if (i == 3) {
            ImageSizeHelper.INSTANCE.updateSkipFlag(1, itemId);
        } else {
            ImageSizeHelper.INSTANCE.updateSkipFlag(0, itemId);
        }
    }

    /**
     * The table must exist before upgradeVer1 runs, since the seed inserts go into it; the index
     * covers update_at, the column the level queries sort on.
     */
    public final synchronized void createTable(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("CREATE TABLE learnlevel ( _id INTEGER PRIMARY KEY AUTOINCREMENT,item_id INTEGER, category_id INTEGER, level INTEGER, word TEXT, update_at INTEGER, display TEXT, item_type INTEGER, active INTEGER DEFAULT 1);");
        db.execSQL("CREATE INDEX index_item_id_update_at on learnlevel(update_at)");
        upgradeVer1(db);
    }

    /**
     * Resets the skip flag of each active level 3 item first, while those rows can still be found,
     * then deletes from learnlevel and returns the count that delete reports.
     */
    public final synchronized int deleteAll() {
        Cursor cursorQueryLevel = queryLevel(3);
        while (true) {
            Intrinsics.checkNotNull(cursorQueryLevel);
            if (!cursorQueryLevel.moveToNext()) {
                return this.databaseHelper.getWritableDatabase().delete("learnlevel", "", null);
            }
            int i = cursorQueryLevel.getInt(cursorQueryLevel.getColumnIndex("item_id"));
            ImageSizeHelper.INSTANCE.updateSkipFlag(0, i);
        }
    }

    /**
     * i is the level the caller gives for item i2, and only level 3 resets the skip flag. Writing
     * a millisecond time into active takes the item's active rows out of every active = 1 query;
     * the return is the number of rows changed, 0 when the item had none.
     */
    public final synchronized int deactivateItem(int i, int i2) {
        if (i == 3) {
            ImageSizeHelper.INSTANCE.updateSkipFlag(0, i2);
        }
        SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("active", Long.valueOf(System.currentTimeMillis()));
        return writableDatabase.update("learnlevel", contentValues, "item_id = " + i2 + " AND active=1", null);
    }

    /**
     * For level 3 the skip flags are cleared before the update, because once active is overwritten
     * queryLevel(3) no longer returns those items. Unlike queryLevel, a level of 4 is matched
     * literally here rather than as levels 1 and 2.
     */
    public final synchronized int deactivateLevel(int i) {
        if (i == 3) {
            Cursor cursorQueryLevel = queryLevel(3);
            while (true) {
                Intrinsics.checkNotNull(cursorQueryLevel);
                if (!cursorQueryLevel.moveToNext()) {
                    break;
                }
                int i2 = cursorQueryLevel.getInt(cursorQueryLevel.getColumnIndex("item_id"));
                ImageSizeHelper.INSTANCE.updateSkipFlag(0, i2);
            }
        }
        SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("active", Long.valueOf(System.currentTimeMillis()));
        return writableDatabase.update("learnlevel", contentValues, "level = ? AND active=1", new String[]{String.valueOf(i)});
    }

    /**
     * Returns true when the item has at least one active row at level 3; the cursor is closed
     * before returning, so only the count is kept.
     */
    public final synchronized boolean isMastered(int i) {
        SQLiteDatabase readableDatabase = this.databaseHelper.getReadableDatabase();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String str = String.format(Locale.US, "SELECT * FROM %s WHERE item_id = " + i + " and level = 3 AND active=1 ORDER BY %s DESC", Arrays.copyOf(new Object[]{"learnlevel", "update_at"}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        Cursor cursorRawQuery = readableDatabase.rawQuery(str, null);
        int count = cursorRawQuery.getCount();
        cursorRawQuery.close();
        return count > 0;
    }

    /**
     * Returns at most one active row for the item; the caller must close the cursor.
     */
    public final synchronized Cursor queryItem(int i) {
        SQLiteDatabase readableDatabase = this.databaseHelper.getReadableDatabase();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String str = String.format(Locale.US, "SELECT * FROM %s WHERE %s = '%d' AND active = 1 LIMIT 1", Arrays.copyOf(new Object[]{"learnlevel", "item_id", Integer.valueOf(i)}, 3));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        Cursor cursorRawQuery = readableDatabase.rawQuery(str, null);
        Intrinsics.checkNotNullExpressionValue(cursorRawQuery, "rawQuery(...)");
        return cursorRawQuery;
    }

    /**
     * levelString goes verbatim inside IN (...), so it must be a comma-separated list such as 1,2;
     * at most one active row of the item at those levels comes back.
     */
    public final synchronized Cursor queryItemsAtLevels(String levelString, int i) {
        SQLiteDatabase readableDatabase = this.databaseHelper.getReadableDatabase();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String str = String.format(Locale.US, "SELECT * FROM %s WHERE level IN (%s) AND %s = '%d' AND active=1 LIMIT 1", Arrays.copyOf(new Object[]{"learnlevel", levelString, "item_id", Integer.valueOf(i)}, 4));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        Cursor cursorRawQuery = readableDatabase.rawQuery(str, null);
        Intrinsics.checkNotNullExpressionValue(cursorRawQuery, "rawQuery(...)");
        return cursorRawQuery;
    }

    /**
     * Returns all active rows at the level, newest update_at first; the caller must close the
     * cursor.
     */
    public final synchronized Cursor queryLevel(int i) {
        Cursor cursorRawQuery;
        SQLiteDatabase readableDatabase = this.databaseHelper.getReadableDatabase();
        // Level 4 stands for levels 1 and 2 together
        if (i == 4) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String str = String.format(Locale.US, "SELECT * FROM %s WHERE level IN (1, 2) AND active=1 ORDER BY %s DESC", Arrays.copyOf(new Object[]{"learnlevel", "update_at"}, 2));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            cursorRawQuery = readableDatabase.rawQuery(str, null);
            Intrinsics.checkNotNull(cursorRawQuery);
        } else {
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            String str2 = String.format(Locale.US, "SELECT * FROM %s WHERE level = %d AND active=1 ORDER BY %s DESC", Arrays.copyOf(new Object[]{"learnlevel", Integer.valueOf(i), "update_at"}, 3));
            Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
            cursorRawQuery = readableDatabase.rawQuery(str2, null);
            Intrinsics.checkNotNull(cursorRawQuery);
        }
        return cursorRawQuery;
    }

    /**
     * The active rows of one item, oldest first. The caller owns the returned cursor.
     */
    public final synchronized Cursor queryItemLevels(int itemId) {
        return this.databaseHelper.getReadableDatabase().rawQuery(
                "SELECT * FROM learnlevel WHERE item_id = ? AND active = 1 ORDER BY update_at ASC",
                new String[]{String.valueOf(itemId)});
    }

    /**
     * Returns one item_id per group for those ids that have an active row at level 1 or 2 in
     * category i. The ids are joined with commas and no limit, so the list is never cut short.
     */
    public final synchronized Cursor queryCategoryItems(int i, ArrayList ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        SQLiteDatabase readableDatabase = this.databaseHelper.getReadableDatabase();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Locale locale = Locale.US;
        String idsString = CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null);
        String str = String.format("SELECT " + ("item_id") + '\n' + ("FROM learnlevel ") + '\n' + ("WHERE item_id in (" + idsString + ") AND (level=1 OR level=2) AND active=1 AND category_id=" + i) + '\n' + ("GROUP BY item_id;"), Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        // The built query is used as a format pattern twice with no arguments, so it must contain
        // no % characters.
        String str2 = String.format(locale, str, Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
        Cursor cursorRawQuery = readableDatabase.rawQuery(str2, null);
        Intrinsics.checkNotNull(cursorRawQuery);
        return cursorRawQuery;
    }

    /**
     * Copies each item of the favorite folder into learnlevel at level 3 with the current time,
     * leaving category_id and item_type unset and active at its default of 1. Inserts go through
     * the database argument, the one createTable received, and skip flags are not touched.
     */
    public final synchronized void upgradeVer1(SQLiteDatabase database) {
        CLog.d("LearnLevel upgradeVer1()");
        FolderManager folderManager = FolderManager.getInstance();
        Number favoriteFolderId = folderManager.getFavoriteFolderId();
        Intrinsics.checkNotNullExpressionValue(favoriteFolderId, "favoriteFolderId(...)");
        Cursor cursorQueryFolderItems = folderManager.queryFolderItems(favoriteFolderId.intValue());
        CLog.d("LearnLevel upgradeVer1() DeleteDb count : " + cursorQueryFolderItems.getCount());
        while (cursorQueryFolderItems.moveToNext()) {
            int i = cursorQueryFolderItems.getInt(cursorQueryFolderItems.getColumnIndex("item_id"));
            String string = cursorQueryFolderItems.getString(cursorQueryFolderItems.getColumnIndex("word"));
            cursorQueryFolderItems.getInt(cursorQueryFolderItems.getColumnIndex("created_at"));
            ContentValues contentValues = new ContentValues();
            contentValues.put("item_id", Integer.valueOf(i));
            contentValues.put("word", string);
            contentValues.put("level", (Integer) 3);
            contentValues.put("update_at", Long.valueOf(System.currentTimeMillis()));
            database.insert("learnlevel", null, contentValues);
        }
        cursorQueryFolderItems.close();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
