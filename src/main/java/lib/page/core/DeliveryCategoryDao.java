package lib.page.core;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import lib.page.core.util.CLog;
import lib.wordbit.data.user.UserDatabaseHelper;

/**
 * Access to the "deliv_category" table in the user database. Rows come back as maps from column
 * name to the column's string value.
 */
public final class DeliveryCategoryDao {
    public UserDatabaseHelper dbHelper;

    public DeliveryCategoryDao(UserDatabaseHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        dbHelper = helper;
    }

    /**
     * Turns every row into a map and then closes the cursor, so the caller must not use it again.
     * Null or empty values are left out, so a missing key means the column was NULL or "". An
     * empty cursor gives an empty list.
     */
    public final ArrayList<Hashtable<String, String>> cursorToList(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        ArrayList<Hashtable<String, String>> arrayList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Hashtable hashtable = new Hashtable();
                String[] columnNames = cursor.getColumnNames();
                Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
                int length = columnNames.length;
                int i = 0;
                while (i < length) {
                    String str = columnNames[i];
                    // A column that fails to read as a string is logged and skipped, and the rest
                    // of the row is still collected.
                    try {
                        int columnIndex = cursor.getColumnIndex(str);
                        // A negative index is skipped instead of being passed to getString.
                        if (columnIndex >= 0) {
                            String string = cursor.getString(columnIndex);
                            CLog.d("DEV_PRAY", str + " :: " + string);
                            if (string != null && !TextUtils.isEmpty(string)) {
                                hashtable.put(str, string.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                arrayList.add(hashtable);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Reads only the first row and closes the cursor. On an empty cursor every getString throws
     * and is caught, so the result is an empty map.
     */
    public final Hashtable<String, String> cursorToMap(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        cursor.moveToFirst();
        Hashtable<String, String> hashtable = new Hashtable<>();
        String[] columnNames = cursor.getColumnNames();
        Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
        int length = columnNames.length;
        int i = 0;
        while (i < length) {
            String str = columnNames[i];
            try {
                int columnIndex = cursor.getColumnIndex(str);
                if (columnIndex >= 0) {
                    String string = cursor.getString(columnIndex);
                    if (string != null && !TextUtils.isEmpty(string)) {
                        hashtable.put(str, string.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            i++;
        }
        cursor.close();
        return hashtable;
    }

    /**
     * Seeding runs only if CREATE TABLE succeeds. Any failure, including a table that already
     * exists, is swallowed, so nothing is inserted twice this way.
     */
    public final synchronized void createTable(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            // fix_date defaults to 1 when an insert leaves it out, as the insert in syncCategories
            // does.
            db.execSQL("CREATE TABLE \"deliv_category\" ( \"type\" INTEGER, \"subject_code\" INTEGER, \"category_code\" INTEGER, \"category_index\" INTEGER, \"category_name\" TEXT, \"ver\" INTEGER, \"enable\" INTEGER, \"default_time\" TEXT, \"fix_date\" INTEGER DEFAULT 1, \"current\" INTEGER,  \"read_date\" UNSIGNED INTEGER,\n\t\"user_setting\"\tTEXT );");
            insertDefaultCategories(db);
        } catch (Exception unused) {
        }
    }

    /**
     * The format call has no arguments, so the query text passes through unchanged. Rows are
     * sorted by category_index in ascending order.
     */
    public final ArrayList<Hashtable<String, String>> getAllCategoriesOrdered() {
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
        String format = String.format(Locale.ENGLISH, "SELECT * FROM deliv_category ORDER BY category_index ASC", Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        Intrinsics.checkNotNull(rawQuery);
        return cursorToList(rawQuery);
    }

    /**
     * Same row-to-map rules as cursorToList, but the rows are unsorted. A null cursor gives an
     * empty list.
     */
    public final synchronized List<Hashtable<String, String>> getAllDeliveryCategories() {
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM deliv_category", null);
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                Hashtable hashtable = new Hashtable();
                String[] columnNames = rawQuery.getColumnNames();
                Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
                int length = columnNames.length;
                int i = 0;
                while (i < length) {
                    String str = columnNames[i];
                    try {
                        int columnIndex = rawQuery.getColumnIndex(str);
                        if (columnIndex >= 0) {
                            String string = rawQuery.getString(columnIndex);
                            CLog.d("DEV_PRAY", str + " :: " + string);
                            if (string != null && !TextUtils.isEmpty(string)) {
                                hashtable.put(str, string.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                arrayList.add(hashtable);
            } while (rawQuery.moveToNext());
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        CLog.w("DEVB_0330", "getAllDeliveryCategory size : " + arrayList.size());
        return arrayList;
    }

    /**
     * Uses the handle it is given, so syncCategories can call it on its own db. No matching row
     * gives an empty map, and syncCategories relies on that to choose between insert and update.
     */
    public final Hashtable<String, String> findCategory(SQLiteDatabase db, String categoryCode) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Cursor rawQuery = db.rawQuery("SELECT * FROM deliv_category WHERE category_code=?", new String[]{categoryCode});
        Hashtable<String, String> hashtable = new Hashtable<>();
        if (rawQuery != null) {
            rawQuery.moveToFirst();
            String[] columnNames = rawQuery.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
            int length = columnNames.length;
            int i = 0;
            while (i < length) {
                String str = columnNames[i];
                try {
                    int columnIndex = rawQuery.getColumnIndex(str);
                    if (columnIndex >= 0) {
                        String string = rawQuery.getString(columnIndex);
                        CLog.d("DEV_PRAY", str + " :: " + string);
                        if (string != null && !TextUtils.isEmpty(string)) {
                            hashtable.put(str, string.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;
            }
        }
        rawQuery.close();
        return hashtable;
    }

    /**
     * Same lookup as findCategory, but on the helper's readable database and read through
     * cursorToMap.
     */
    public final Hashtable<String, String> getCategory(String categoryCode) {
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM deliv_category WHERE category_code=?", new String[]{categoryCode});
        Intrinsics.checkNotNull(rawQuery);
        return cursorToMap(rawQuery);
    }

    /**
     * Returns null when no row matches, when current is NULL, or on any error. On an empty cursor
     * isNull throws, and the catch turns that into null.
     */
    public final synchronized Integer getCurrent(int categoryCode) {
        Integer valueOf;
        valueOf = null;
        try {
            SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
            StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
            // Locale.ENGLISH keeps the %d digits ASCII, so the WHERE clause gets a plain number.
            String format = String.format(Locale.ENGLISH, "SELECT * FROM deliv_category where category_code=%d", Arrays.copyOf(new Object[]{Integer.valueOf(categoryCode)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            Cursor rawQuery = readableDatabase.rawQuery(format, null);
            rawQuery.moveToFirst();
            Intrinsics.checkNotNull(rawQuery);
            int columnIndexOrThrow = rawQuery.getColumnIndexOrThrow("current");
            if (!rawQuery.isNull(columnIndexOrThrow)) {
                valueOf = Integer.valueOf(rawQuery.getInt(columnIndexOrThrow));
            }
            rawQuery.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valueOf;
    }

    /**
     * Writes only while user_setting is still NULL, so a value that is already there is never
     * overwritten. A null str does nothing. categoryCode goes into the clause unquoted, so it must
     * be numeric text.
     */
    public final synchronized void updateUserSetting(SQLiteDatabase db, String categoryCode, String str) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        if (str != null) {
            StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ENGLISH, "UPDATE deliv_category SET user_setting=\"%s\" WHERE category_code=%s AND user_setting IS NULL;", Arrays.copyOf(new Object[]{str, categoryCode}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            db.execSQL(format);
        }
    }

    /**
     * One INSERT per bundled category, including current. read_date and user_setting stay NULL. A
     * missing key is written as the word null, which gives SQL NULL in the unquoted columns.
     */
    public final synchronized void insertDefaultCategories(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        Iterator it = LocalDatabase.Companion.getInstance().getAllCategories().iterator();
        while (it.hasNext()) {
            Hashtable hashtable = (Hashtable) it.next();
            StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ENGLISH, "INSERT OR IGNORE INTO deliv_category (type, category_code, subject_code, category_index, category_name, ver, enable, fix_date, default_time, current)VALUES (%s, %s, %s, %s, \"%s\", %s, %s, %s, \"%s\", %s);", Arrays.copyOf(new Object[]{hashtable.get("type"), hashtable.get("category_code"), hashtable.get("subject_code"), hashtable.get("category_index"), hashtable.get("category_name"), hashtable.get("ver"), hashtable.get("enable"), hashtable.get("fix_date"), hashtable.get("default_time"), hashtable.get("current")}, 10));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            CLog.e("query : " + format);
            db.execSQL(format);
        }
    }

    // Brings the user table in line with the bundled categories: stale rows are deleted,
    // missing ones inserted and existing ones updated.
    public final synchronized void syncCategories(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        Iterable allCategories = LocalDatabase.Companion.getInstance().getAllCategories();
        CLog.e("11111");
        ArrayList arrayList = new ArrayList();
        // Codes already stored in the user table.
        Cursor rawQuery = db.rawQuery("select category_code from deliv_category", null);
        while (rawQuery.moveToNext()) {
            String string = rawQuery.getString(0);
            Intrinsics.checkNotNull(string);
            arrayList.add(string);
            CLog.e("11111 in userDB CategoryCode - " + string);
        }
        rawQuery.close();
        // Codes of the bundled categories. Entries without a category_code are left out of this
        // list.
        List arrayList2 = new ArrayList();
        for (Hashtable hashtable : (Iterable<Hashtable>) allCategories) {
            String str = (String) hashtable.get("category_code");
            if (str != null) {
                Intrinsics.checkNotNull(str);
                arrayList2.add(str);
            }
        }
        // Deletes user rows whose code is no longer bundled. The match is on the exact string, so
        // "07" and "7" count as different codes.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            if (!arrayList2.contains(str2)) {
                StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
                String format = String.format(Locale.ENGLISH, "DELETE from deliv_category where category_code=" + str2, Arrays.copyOf(new Object[0], 0));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                db.execSQL(format);
                CLog.w("assetCategoryCode delete - " + str2);
            }
        }
        // Inserts bundled categories that are missing and updates those that exist. The update
        // leaves fix_date, default_time, current, read_date and user_setting as they are, so
        // per-user state survives a sync.
        Iterator it2 = allCategories.iterator();
        while (it2.hasNext()) {
            Hashtable hashtable2 = (Hashtable) it2.next();
            try {
                CLog.e("11111-name : " + hashtable2.get("category_name"));
                Object obj = hashtable2.get("category_code");
                // An entry without category_code throws here. The catch below skips only that
                // entry.
                Intrinsics.checkNotNull(obj);
                if (findCategory(db, (String) obj).isEmpty()) {
                    CLog.e("222222 : " + hashtable2.get("category_code"));
                    StringCompanionObject formatStrings2 = StringCompanionObject.INSTANCE;
                    // Unlike insertDefaultCategories, this insert leaves current NULL.
                    String format2 = String.format(Locale.ENGLISH, "INSERT INTO deliv_category (type, category_code, subject_code, category_index, category_name, ver, enable, fix_date, default_time)VALUES (%s, %s, %s, %s, \"%s\", %s, %s, %s, \"%s\");", Arrays.copyOf(new Object[]{hashtable2.get("type"), hashtable2.get("category_code"), hashtable2.get("subject_code"), hashtable2.get("category_index"), hashtable2.get("category_name"), hashtable2.get("ver"), hashtable2.get("enable"), hashtable2.get("fix_date"), hashtable2.get("default_time")}, 9));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    db.execSQL(format2);
                } else {
                    CLog.e("3333333 : " + hashtable2.get("category_code"));
                    StringCompanionObject formatStrings3 = StringCompanionObject.INSTANCE;
                    String format3 = String.format(Locale.ENGLISH, "UPDATE deliv_category SET type=%s, subject_code=%s, category_index=%s, category_name=\"%s\", ver=%s, enable=%s WHERE category_code=%s", Arrays.copyOf(new Object[]{hashtable2.get("type"), hashtable2.get("subject_code"), hashtable2.get("category_index"), hashtable2.get("category_name"), hashtable2.get("ver"), hashtable2.get("enable"), hashtable2.get("category_code")}, 7));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                    db.execSQL(format3);
                }
                Object obj2 = hashtable2.get("category_code");
                Intrinsics.checkNotNull(obj2);
                // Runs after the insert or update, so newly inserted rows also get user_setting
                // from default_time if they have none.
                updateUserSetting(db, (String) obj2, (String) hashtable2.get("default_time"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites default_time for the matching row and leaves user_setting alone. An unknown code
     * changes nothing.
     */
    public final synchronized void setDefaultTime(String categoryCode, String date) {
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(date, "date");
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("default_time", date);
        readableDatabase.update("deliv_category", contentValues, "category_code=?", new String[]{categoryCode});
    }

    /**
     * The string is passed as given, and the INTEGER column affinity turns numeric text into a
     * number.
     */
    public final synchronized void setEnable(String categoryCode, String enable) {
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(enable, "enable");
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("enable", enable);
        readableDatabase.update("deliv_category", contentValues, "category_code=?", new String[]{categoryCode});
    }

    /**
     * current and read_date are set in one update, so both always come from the same call.
     */
    public final synchronized void updateCurrent(String categoryCode, String contentId, long date) {
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("current", contentId);
        contentValues.put("read_date", Long.valueOf(date));
        readableDatabase.update("deliv_category", contentValues, "category_code=?", new String[]{categoryCode});
    }
}
