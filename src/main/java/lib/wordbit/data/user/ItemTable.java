package lib.wordbit.data.user;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Table "info" of user.db (added in version 5): the user's choices and counters, one row per key
 * (mimetype) with up to six values data1..data6. The rows and what their values mean:
 * <ul>
 * <li>category: data1 category type, data2 category ids ("3,5,9"), data3 category id, data4 item</li>
 * <li>level: data2 edited levels, data3 level index, data4 level value</li>
 * <li>quiz: data1 review index, data2 study index, data3 quiz level, data4 quiz mode,
 *     data5 quiz on, data6 study count</li>
 * <li>flag: data1 overlay, data2 lock screen, data3 sound, data4 vibration, data5 daily target seconds</li>
 * <li>total, total learned, total reviewed, extra: data1 the count</li>
 * <li>one study row and one learn row per day: data1 the count, data2 the day (yyyyMMdd),
 *     data3 the start of the day in milliseconds</li>
 * </ul>
 */
public final class ItemTable {
    public final UserDatabaseHelper dbHelper;

    public ItemTable(UserDatabaseHelper helper) {
        this.dbHelper = helper;
    }

    private static EditedItems.InfoKeys.InfoKeyNames keys() {
        return EditedItems.InfoKeys.keys;
    }

    public final synchronized void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE info ( _id INTEGER PRIMARY KEY AUTOINCREMENT, mimetype TEXT, data1 NUMERIC, data2 NUMERIC, " +
                "data3 NUMERIC, data4 NUMERIC, data5 NUMERIC, data6 NUMERIC );");
        db.execSQL("CREATE INDEX index_info_mimetype on info(mimetype)");
        // a new database gets every row that the upgrades below add to an older one
        createCategoryTable(db);
        createLevelTable(db);
        createQuizTable(db);
        createFlagTable(db);
        upgradeToV14(db);
        upgradeToV19(db);
    }

    public final synchronized void upgradeToV5(SQLiteDatabase db) {
        createCategoryTable(db);
    }

    public final synchronized void upgradeToV7(SQLiteDatabase db) {
        createLevelTable(db);
    }

    public final synchronized void upgradeToV8(SQLiteDatabase db) {
        createQuizTable(db);
    }

    public final synchronized void upgradeToV9(SQLiteDatabase db) {
        createFlagTable(db);
    }

    public final synchronized void upgradeToV14(SQLiteDatabase db) {
        insertIfAbsent(db, keys().getTotalLearnedKey(), values(0, null, null, null, null, null));
        insertIfAbsent(db, keys().getTotalReviewedKey(), values(0, null, null, null, null, null));
    }

    public final synchronized void upgradeToV19(SQLiteDatabase db) {
        insertIfAbsent(db, keys().getExtraKey(), values(0, null, null, null, null, null));
    }

    /** The category row, and the total row beside it. */
    public final synchronized void createCategoryTable(SQLiteDatabase db) {
        insertIfAbsent(db, keys().getCategoryKey(), values(0, "", 0, 0, null, null));
        insertIfAbsent(db, keys().getTotalKey(), values(0, null, null, null, null, null));
    }

    /** The first row of the learn-level list: unknown and uncertain together (level 4), at index 0. */
    public final synchronized void createLevelTable(SQLiteDatabase db) {
        insertIfAbsent(db, keys().getLevelKey(), values(null, "4", 0, 4, null, null));
    }

    public final synchronized void createQuizTable(SQLiteDatabase db) {
        insertIfAbsent(db, keys().getQuizKey(), values(0, 0, "NORMAL", "NORMAL", 0, 0));
    }

    /** Sound on and a daily target of 900 seconds, as DataManager starts with. */
    public final synchronized void createFlagTable(SQLiteDatabase db) {
        insertIfAbsent(db, keys().getFlagKey(), values(0, 0, 1, 0, 900, null));
    }

    /** Deletes every row whose key starts with the given one (e.g. all the user-choice rows). */
    public final synchronized int deleteByKey(String key) {
        return dbHelper.getWritableDatabase().delete("info", "mimetype LIKE ?", new String[]{key + "%"});
    }

    private static ContentValues values(Object... data) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < data.length; i++) {
            Object value = data[i];
            String column = "data" + (i + 1);
            if (value instanceof Integer) {
                values.put(column, (Integer) value);
            } else if (value instanceof Long) {
                values.put(column, (Long) value);
            } else if (value != null) {
                values.put(column, value.toString());
            }
        }
        return values;
    }

    private void insertIfAbsent(SQLiteDatabase db, String key, ContentValues values) {
        Cursor cursor = db.rawQuery("SELECT _id FROM info WHERE mimetype = ?", new String[]{key});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (!exists) {
            values.put("mimetype", key);
            db.insert("info", null, values);
        }
    }

    /** Writes the values into the row of the key, making the row when there is none. */
    private void save(String key, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.update("info", values, "mimetype = ?", new String[]{key}) == 0) {
            values.put("mimetype", key);
            db.insert("info", null, values);
        }
    }

    private Cursor query(String key) {
        return dbHelper.getReadableDatabase().rawQuery("SELECT * FROM info WHERE mimetype = ?", new String[]{key});
    }

    /** Adds count to data1 of the key's row (of the given day, when day is not null). */
    private void add(String key, String day, long dayStart, int count) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (day == null) {
            db.execSQL("UPDATE info SET data1 = IFNULL(data1, 0) + ? WHERE mimetype = ?", new Object[]{count, key});
            Cursor cursor = query(key);
            boolean exists = cursor.getCount() > 0;
            cursor.close();
            if (!exists) {
                save(key, values(count));
            }
        } else {
            db.execSQL("UPDATE info SET data1 = IFNULL(data1, 0) + ? WHERE mimetype = ? AND data2 = ?", new Object[]{count, key, day});
            Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT _id FROM info WHERE mimetype = ? AND data2 = ?", new String[]{key, day});
            boolean exists = cursor.getCount() > 0;
            cursor.close();
            if (!exists) {
                ContentValues values = values(count, day, dayStart);
                values.put("mimetype", key);
                db.insert("info", null, values);
            }
        }
    }

    private static Calendar today() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static String dayOf(Calendar cal) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(cal.getTime());
    }

    // category row
    public final synchronized Cursor queryCategory() {
        return query(keys().getCategoryKey());
    }

    public final synchronized void saveCategory(String key, String ids, int categoryId, int itemLevel) {
        save(key, values(null, ids, categoryId, itemLevel));
    }

    public final synchronized void saveCategoryIds(String ids) {
        save(keys().getCategoryKey(), values(null, ids));
    }

    public final synchronized void saveLastItem(int categoryId, int itemId) {
        save(keys().getCategoryKey(), values(null, null, categoryId, itemId));
    }

    // level row
    public final synchronized Cursor queryEditLevels() {
        return query(keys().getLevelKey());
    }

    public final synchronized void saveEditLevels(String key, String levels, int levelIndex, int levelValue) {
        save(key, values(null, levels, levelIndex, levelValue));
    }

    public final synchronized void saveLevels(String levels) {
        save(keys().getLevelKey(), values(null, levels));
    }

    public final synchronized void saveLevelIndex(int levelIndex, int levelValue) {
        save(keys().getLevelKey(), values(null, null, levelIndex, levelValue));
    }

    // quiz row
    public final synchronized Cursor queryQuizSettings() {
        return query(keys().getQuizKey());
    }

    public final synchronized void saveIndexes(int reviewIndex, int studyIndex) {
        save(keys().getQuizKey(), values(reviewIndex, studyIndex));
    }

    public final synchronized void resetReviewIndex() {
        save(keys().getQuizKey(), values(0));
    }

    public final synchronized void saveQuizLevel(String level) {
        save(keys().getQuizKey(), values(null, null, level));
    }

    public final synchronized void saveQuizMode(String mode) {
        save(keys().getQuizKey(), values(null, null, null, mode));
    }

    public final synchronized void saveQuizEnabled(int enabled) {
        save(keys().getQuizKey(), values(null, null, null, null, enabled));
    }

    public final synchronized void saveStudyCount(int count) {
        save(keys().getQuizKey(), values(null, null, null, null, null, count));
    }

    // flag row
    public final synchronized Cursor queryFlags() {
        return query(keys().getFlagKey());
    }

    public final synchronized void saveOverlay(int enabled) {
        save(keys().getFlagKey(), values(enabled));
    }

    public final synchronized void saveLockScreen(int enabled) {
        save(keys().getFlagKey(), values(null, enabled));
    }

    public final synchronized void saveSound(int enabled) {
        save(keys().getFlagKey(), values(null, null, enabled));
    }

    public final synchronized void saveVibration(int enabled) {
        save(keys().getFlagKey(), values(null, null, null, enabled));
    }

    public final synchronized void saveDailyTargetSeconds(int seconds) {
        save(keys().getFlagKey(), values(null, null, null, null, seconds));
    }

    // counters
    public final synchronized Cursor queryTotal() {
        return query(keys().getTotalKey());
    }

    public final synchronized Cursor queryExtra() {
        return query(keys().getExtraKey());
    }

    public final synchronized Cursor queryTotalLearned() {
        return query(keys().getTotalLearnedKey());
    }

    public final synchronized Cursor queryTotalReviewed() {
        return query(keys().getTotalReviewedKey());
    }

    public final synchronized void increaseStudyTotal() {
        add(keys().getTotalKey(), null, 0L, 1);
    }

    public final synchronized void addLearnedTotal(int count) {
        add(keys().getTotalLearnedKey(), null, 0L, count);
    }

    public final synchronized void increaseStudyToday() {
        Calendar today = today();
        add(keys().getStudyDayKey(), dayOf(today), today.getTimeInMillis(), 1);
    }

    public final synchronized void addLearnedToday(int count) {
        Calendar today = today();
        add(keys().getLearnDayKey(), dayOf(today), today.getTimeInMillis(), count);
    }

    /** The study row of one day (yyyyMMdd). */
    public final synchronized Cursor queryWatchDay(String day) {
        return dbHelper.getReadableDatabase().rawQuery("SELECT * FROM info WHERE mimetype = ? AND data2 = ?",
                new String[]{keys().getStudyDayKey(), day});
    }

    /** The study rows of the days that start from start to end. */
    public final synchronized Cursor queryStudyRange(long start, long end) {
        return dbHelper.getReadableDatabase().rawQuery("SELECT * FROM info WHERE mimetype = ? AND data3 BETWEEN ? AND ?",
                new String[]{keys().getStudyDayKey(), String.valueOf(start), String.valueOf(end)});
    }

    public final synchronized int getDayStudyCount(int day) {
        return dayCount(keys().getStudyDayKey(), day);
    }

    public final synchronized int getDayLearnCount(int day) {
        return dayCount(keys().getLearnDayKey(), day);
    }

    private int dayCount(String key, int day) {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT data1 FROM info WHERE mimetype = ? AND data2 = ?",
                new String[]{key, String.valueOf(day)});
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }
}
