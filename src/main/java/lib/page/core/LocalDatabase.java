/*
 * Keeps one SQLCipher-encrypted SQLite connection over a content database bundled in the app's
 * assets, and answers read queries on its categories, units, subjects, content rows and popup
 * entries. The constructor loads the SQLCipher libraries and runs initDatabase. initDatabase
 * copies the bundled file over the stored one when the version saved in Prefs is missing or older
 * than the configured one, then opens the file with the configured key. Every query reaches the
 * connection through getDatabase. The cursor helpers turn rows into string maps that leave out
 * null or blank columns. Callers get the object from the static or companion getInstance, which
 * builds it on first use.
 */
package lib.page.core;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

import android.content.res.AssetManager;
import android.database.Cursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import lib.page.core.util.CLog;

import net.sqlcipher.database.SQLiteDatabase;

public final class LocalDatabase {

    /**
     * Companion object whose getInstance returns the shared instance, creating it when absent.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Shared instance; null until getInstance or setInstance assigns it.
     */
    public static LocalDatabase instance;

    /**
     * Open connection assigned by initDatabase through setDatabase; read through getDatabase,
     * which throws while it is still null.
     */
    public SQLiteDatabase database;

    public final String assetDatabaseDir = "file:///android_asset/databases/";
    public final String dataDir;
    /**
     * Target version of the bundled database, read once from config; isVersionUpToDate compares
     * the version stored in Prefs against it.
     */
    public final int dbVersion;

    public LocalDatabase() {
        dataDir = "/data/data/" + AppContext.get().getPackageName();
        dbVersion = AppSettings.getConfig().databaseVersion;

        // SQLCipher's native libraries have to be loaded before initDatabase opens the encrypted
        // file.
        SQLiteDatabase.loadLibs(AppContext.get());
        initDatabase();
    }


    /**
     * The first call constructs the instance, which may copy the asset and always opens the
     * database, so this first call does file I/O.
     */
    public static final LocalDatabase getInstance() {
        if (instance == null) instance = new LocalDatabase();
        return instance;
    }

    public static final void setInstance(LocalDatabase value) {
        instance = value;
    }

    /** True once the content database is open and holds items. */
    public static boolean isReady() {
        return ItemDao.Companion.getInstance().isReady();
    }

    /**
     * Reports whether deliv_content has at least one row with a non-null date; any exception, such
     * as a missing table, yields false.
     */
    public final boolean hasDeliveryContent() {
        boolean flag = false;
        try {
            // LIMIT 1 keeps the check to a single row, so a count above zero means dated content
            // exists.
            if (getDatabase().rawQuery("SELECT * FROM deliv_content WHERE date IS NOT NULL LIMIT 1;", null).getCount() > 0) {
                flag = true;
            }
        } catch(Exception e) {}
        return flag;
    }

    /**
     * Returns false when no version was stored yet (the -1 default) or the stored one is older.
     * For example, a stored 3 with dbVersion 4 gives false, and initDatabase then recopies the
     * asset. The call also clears the DELIV_DB name, which initDatabase writes again after a
     * successful copy.
     */
    public final boolean isVersionUpToDate() {
        CLog.d("version : " + dbVersion);
        int version = Prefs.getInt("DELIV_DB_VERSION", -1);
        Prefs.putString("DELIV_DB", null);
        if (version == -1) {
            return false;
        } else {
            return version >= dbVersion;
        }
    }

    /**
     * Turns each row into its own Hashtable keyed by column name, then closes the cursor; an empty
     * cursor gives an empty list.
     */
    public final ArrayList<Map<String, String>> cursorToList(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        ArrayList<Map<String, String>> list = new ArrayList();
        if (cursor.moveToFirst()) {
            do {
                Hashtable<String, String> map = new Hashtable<String, String>();
                String[] columnNames = cursor.getColumnNames();
                Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
                for (String key : columnNames) {
                    try {
                        int i = cursor.getColumnIndex(key);
                        if (i >= 0) {
                            String value = cursor.getString(i);
                            // Null and blank values are dropped rather than stored, since a
                            // Hashtable rejects null values. For example, a column holding only
                            // spaces leaves its key absent from the row's map.
                            boolean flag;
                            if (value != null) {
                                flag = !StringsKt.isBlank(value);
                            } else {
                                flag = false;
                            }
                            if (!flag) {
                                value = null;
                            }
                            if (value != null) {
                                map.put(key, value.toString());
                            }
                        }
                    } catch (Exception e) {
                        // A failing column is printed and skipped, so the row keeps its other
                        // columns.
                        e.printStackTrace();
                    }
                }
                list.add(map);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Reads only the row the cursor sits on after moveToFirst, with the same null and blank
     * filtering as cursorToList, then closes the cursor; any later rows are ignored.
     */
    public final Hashtable<String, String> cursorToMap(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        cursor.moveToFirst();
        Hashtable<String, String> map = new Hashtable<String, String>();
        String[] columnNames = cursor.getColumnNames();
        Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
        for (String key : columnNames) {
            try {
                int i = cursor.getColumnIndex(key);
                if (i >= 0) {
                    String value = cursor.getString(i);
                    boolean flag;
                    if (value != null) {
                        flag = !StringsKt.isBlank(value);
                    } else {
                        flag = false;
                    }
                    if (!flag) {
                        value = null;
                    }
                    if (value != null) {
                        map.put(key, value.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return map;
    }

    /**
     * The file lives at the app's data dir plus /databases/ and the configured name. When
     * isVersionUpToDate is false, the old file is deleted and the asset databases/<name> is copied
     * in its place. Prefs are written only after the copy succeeds, so a failed copy is tried
     * again on the next call. Copy errors are printed, and the method still goes on to open the
     * path.
     */
    public final void initDatabase() {
        String dataDir = AppContext.get().getApplicationInfo().dataDir;
        String i = AppSettings.getConfig().databaseName;
        String dbPath = dataDir + "/databases/" + i;

        if(!isVersionUpToDate()) {
            CLog.d("DBLOG", "DB_PATH :: " + dbPath);
            try {
                AssetManager assetManager = AppContext.get().getAssets();
                File dbFile = new File(dbPath);
                dbFile.delete();
                // the app's databases folder does not exist before its first database
                dbFile.getParentFile().mkdirs();
                InputStream inputStream = assetManager.open("databases/" + AppSettings.getConfig().databaseName);
                Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");

                // copyStream closes both the asset stream and the file stream once the copy ends.
                copyStream(inputStream, new FileOutputStream(dbFile));
                Prefs.putString("DELIV_DB", AppSettings.getConfig().databaseName);
                Prefs.putInt("DELIV_DB_VERSION", dbVersion);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String databaseKey = AppSettings.getConfig().databaseKey;

        File dbFile = new File(dbPath);
        CLog.d("DBLOG_DELI","EXIST :: " + dbFile.exists());

        // Opens with the configured key; openOrCreateDatabase creates a new empty database when
        // the file is absent, for instance after a failed copy.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, databaseKey, null, null, null);
        Intrinsics.checkNotNullExpressionValue(db, "openOrCreateDatabase(...)");

        setDatabase(db);
        return;
    }

    /**
     * Each category row gains item_count, the number of deliv_content rows sharing its
     * category_code. The method locks on this instance like the other synchronized queries.
     */
    public final synchronized ArrayList<Map<String, String>> getCategories() {
        net.sqlcipher.Cursor cursor = getDatabase().rawQuery("SELECT \n" +
                "(SELECT COUNT(*) FROM deliv_content c1 WHERE c1.category_code=c2.category_code) as item_count,\n" +
                "* \n" +
                "FROM deliv_category c2;", null);
        Intrinsics.checkNotNull(cursor);
        return cursorToList(cursor);
    }

    /**
     * Returns the first matching category row as a filtered map, or an empty map when no row
     * matches.
     */
    public final synchronized Hashtable<String, String> getCategory(int code) {
        Hashtable<String, String> map = new Hashtable<String, String>();
        Cursor cursor = null;
        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM deliv_category c2 WHERE category_code=" + code + ";";

        try {
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String[] columnNames = cursor.getColumnNames();
                    Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
                    for (String key : columnNames) {
                        try {
                            int i = cursor.getColumnIndex(key);
                            if (i >= 0) {
                                String value = cursor.getString(i);
                                boolean flag;
                                if (value != null) {
                                    flag = !StringsKt.isBlank(value);
                                } else {
                                    flag = false;
                                }
                                if (!flag) {
                                    value = null;
                                }
                                if (value != null) {
                                    map.put(key, value.toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any query failure leads to a recopy and reopen, and this call still returns whatever
            // the map held at that point, often nothing.
            e.printStackTrace();
            // reset the stored version so the bundled database is copied again
            Prefs.putInt("DELIV_DB_VERSION", -1);
            initDatabase();
        }
        return map;
    }

    /**
     * Returns the icon column of the first matching category, or null when the query finds no row;
     * the code string is inserted unquoted into the SQL text.
     */
    public final synchronized String getCategoryIcon(String categoryCode) {
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Cursor cursor = getDatabase().rawQuery("SELECT icon FROM deliv_category WHERE category_code=" + categoryCode, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }

        return (cursor != null && cursor.getCount() > 0) ? cursor.getString(0) : null;
    }

    /**
     * Unlike getCategories, it adds no item_count and takes no lock, and it logs every column
     * value. On an error it returns the rows gathered so far.
     */
    public final ArrayList<Map<String, String>> getAllCategories() {
        ArrayList<Map<String, String>> map = new ArrayList();

        try {
            Cursor cursor = getDatabase().rawQuery("SELECT * FROM deliv_category", null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Hashtable<String, String> data = new Hashtable<String, String>();
                        String[] columnNames = cursor.getColumnNames();
                        Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
                        for (String key : columnNames) {
                            try {
                                int i = cursor.getColumnIndex(key);
                                if (i >= 0) {
                                    String value = cursor.getString(i);
                                    CLog.d("DBLOG_DELI", key + " :: " + value);
                                    boolean flag;
                                    if (value != null) {
                                        flag = !StringsKt.isBlank(value);
                                    } else {
                                        flag = false;
                                    }
                                    if (!flag) {
                                        value = null;
                                    }
                                    if (value != null) {
                                        data.put(key, value.toString());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        map.add(data);
                    } while (cursor.moveToNext());
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Joins the content row with its category, unit and subject, and adds item_count for the
     * category and item_count_unit for the unit. It also renames the joined columns, such as
     * ui_type and unit_index. The first row is then returned through cursorToMap. No row-count
     * check is made first, unlike getFirstContentByCategory.
     */
    public final synchronized Hashtable<String, String> getContentById(int id) {
        SQLiteDatabase db = getDatabase();

        StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
        String query = String.format("SELECT \n" +
                "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                "c2.type as ui_type,\n" +
                "s1.subject_code as subject_code,\n" +
                "s1.subject_name as subject_name,\n" +
                "c2.category_index as category_index,\n" +
                "c2.category_name as category_name,\n" +
                "u1.'index' as unit_index,\n" +
                "u1.unit_name as unit_name,\n" +
                "u1.is_show as unit_is_show,\n" +
                "c1.* \n" +
                "FROM deliv_content c1 \n" +
                "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                "WHERE c1.id=%s \n" +
                "ORDER BY c1.content_index;", String.valueOf(id));
        Intrinsics.checkNotNullExpressionValue(query, "format(...)");
        CLog.d("Query : " + query);
        net.sqlcipher.Cursor cursor = db.rawQuery(query, null);

        Intrinsics.checkNotNull(cursor);
        return cursorToMap(cursor);
    }

    /**
     * Matches content by month and day only, so the year of date is ignored. For example, 7 March
     * of any year becomes "03-07" and is compared with c1.date. Any error is printed and null is
     * returned.
     */
    public final synchronized Hashtable<String, String> getContentByDate(int categoryCode, Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String targetDate = new SimpleDateFormat("MM-dd").format(date);

        try {
            SQLiteDatabase db = getDatabase();

            StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
            // The text has no placeholders because the values are concatenated in, so format
            // returns it as built.
            String query = String.format("SELECT \n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                    "c2.type as ui_type,\n" +
                    "s1.subject_code as subject_code,\n" +
                    "s1.subject_name as subject_name,\n" +
                    "c2.category_index as category_index,\n" +
                    "c2.category_name as category_name,\n" +
                    "u1.'index' as unit_index,\n" +
                    "u1.unit_name as unit_name,\n" +
                    "u1.is_show as unit_is_show,\n" +
                    "c1.* \n" +
                    "FROM deliv_content c1 \n" +
                    "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                    "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                    "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                    "WHERE c1.date='"+ targetDate +"' AND c1.category_code="+ categoryCode +" \n" +
                    "ORDER BY c1.content_index;");
            Intrinsics.checkNotNullExpressionValue(query, "format(...)");
            CLog.d("Query : " + query);
            net.sqlcipher.Cursor cursor = db.rawQuery(query, null);

            Intrinsics.checkNotNull(cursor);
            return cursorToMap(cursor);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException while no database is set, so it never
     * returns null, and the db != null checks in callers always pass.
     */
    public final SQLiteDatabase getDatabase() {
        SQLiteDatabase db = database;

        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            db = null;
        }

        return db;
    }

    /**
     * Returns the joined row with the lowest content_index in the category, or null when the
     * category has no content. No enable filter is applied here.
     */
    public final Hashtable<String, String> getFirstContentByCategory(int category) {
        SQLiteDatabase db = getDatabase();

        StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
        String query = String.format("SELECT \n" +
                "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                "c2.type as ui_type,\n" +
                "s1.subject_code as subject_code,\n" +
                "s1.subject_name as subject_name,\n" +
                "c2.category_index as category_index,\n" +
                "c2.category_name as category_name,\n" +
                "u1.'index' as unit_index,\n" +
                "u1.is_show as unit_is_show,\n" +
                "u1.unit_name as unit_name,\n" +
                "c1.* \n" +
                "FROM deliv_content c1 \n" +
                "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                "WHERE c1.category_code=%s \n" +
                "ORDER BY c1.content_index \n" +
                "LIMIT 1;", String.valueOf(category));
        Intrinsics.checkNotNullExpressionValue(query, "format(...)");
        CLog.d("Query : " + query);
        Cursor cursor = db.rawQuery(query, null);

        // Checking the count first lets an empty result come back as null rather than going
        // through cursorToMap.
        return (cursor != null && cursor.getCount() != 0) ? cursorToMap(cursor) : null;
    }

    /**
     * Same shape as getFirstContentByCategory, but keyed on unit_code, so the lowest content_index
     * in the unit wins.
     */
    public final Hashtable<String, String> getFirstContentByUnit(int unit) {
        SQLiteDatabase db = getDatabase();

        if (db != null) {
            StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
            String query = String.format("SELECT \n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                    "c2.type as ui_type,\n" +
                    "s1.subject_code as subject_code,\n" +
                    "s1.subject_name as subject_name,\n" +
                    "c2.category_index as category_index,\n" +
                    "c2.category_name as category_name,\n" +
                    "u1.'index' as unit_index,\n" +
                    "u1.is_show as unit_is_show,\n" +
                    "u1.unit_name as unit_name,\n" +
                    "c1.* \n" +
                    "FROM deliv_content c1 \n" +
                    "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                    "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                    "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                    "WHERE u1.unit_code=%s \n" +
                    "ORDER BY c1.content_index \n" +
                    "LIMIT 1;", String.valueOf(unit), String.valueOf(unit));
            Intrinsics.checkNotNullExpressionValue(query, "format(...)");

            Cursor cursor = db.rawQuery(query, null);
            return (cursor != null &&  cursor.getCount() != 0) ? cursorToMap(cursor) : null;
        }
        return null;
    }

    /**
     * Finds the content after index in the category. The subquery takes rows with content_index >=
     * index, orders them ascending and reads LEAD from the first one, which is the next index. For
     * example, indices 3, 5, 8 with index 5 give rows 5, 8, so LEAD is 8. The outer query then
     * needs that row and its unit and subject enabled. Otherwise, or past the last item where LEAD
     * is null, the method returns null.
     */
    public final Hashtable<String, String> getNextContent(int category, int index) {
        SQLiteDatabase db = getDatabase();

        if (db != null) {
            StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
            String query = String.format("SELECT \n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                    "c2.type as ui_type,\n" +
                    "s1.subject_code as subject_code,\n" +
                    "s1.subject_name as subject_name,\n" +
                    "c2.category_index as category_index,\n" +
                    "c2.category_name as category_name,\n" +
                    "u1.'index' as unit_index,\n" +
                    "u1.unit_name as unit_name,\n" +
                    "u1.is_show as unit_is_show,\n" +
                    "c1.* \n" +
                    "FROM deliv_content c1 \n" +
                    "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                    "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                    "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                    "WHERE c1.category_code=%s \n" +
                    "AND u1.enable=1 \n" +
                    "AND c1.enable=1 \n" +
                    "AND s1.enable=1 \n" +
                    "AND c1.content_index=\n" +
                    "(SELECT LEAD(c4.content_index) OVER (ORDER BY c4.content_index) as next_item FROM deliv_content c4 WHERE c4.content_index>=%s AND c4.category_code=%s LIMIT 1);",
                    String.valueOf(category), String.valueOf(index), String.valueOf(category));
            Intrinsics.checkNotNullExpressionValue(query, "format(...)");
            Cursor cursor = db.rawQuery(query, null);
            return (cursor != null &&  cursor.getCount() != 0) ? cursorToMap(cursor) : null;
        }
        return null;
    }

    /**
     * Picks one random enabled popup row whose item_id differs from the PREV_ITEM preference (-1
     * when unset) and builds a PopupPush from it. Nullable text columns map to null, and enable is
     * true only when the column holds 1. Any exception is printed and null is returned.
     */
    public final PopupPush getPopup() {
        try {
            String query = "SELECT * FROM POPUP_PUSH WHERE enable=1 AND item_id != " + Prefs.getInt("PREV_ITEM", -1) + " ORDER BY RANDOM() LIMIT 1;";
            CLog.w("query : " + query);
            Cursor cursor = getDatabase().rawQuery(query, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int id = cursor.getInt(cursor.getColumnIndex("item_id"));
                String content = cursor.isNull(cursor.getColumnIndex("content")) ? null : cursor.getString(cursor.getColumnIndex("content"));
                int itemVer = cursor.getInt(cursor.getColumnIndex("item_ver"));
                boolean enable = cursor.getInt(cursor.getColumnIndex("enable")) == 1;
                String image = cursor.isNull(cursor.getColumnIndex("img")) ? null : cursor.getString(cursor.getColumnIndex("img"));
                String buttonTitle = cursor.isNull(cursor.getColumnIndex("button")) ? null : cursor.getString(cursor.getColumnIndex("button"));

                return new PopupPush(id, content, itemVer, enable, image, buttonTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like getNextContent, but in descending order: rows with content_index <= index are
     * ordered from high to low, and LEAD gives the next lower index. For example, indices 3, 5, 8
     * with index 5 order as 5, 3, so the row at 3 is returned. At the lowest index LEAD is null
     * and the result is null.
     */
    public final Hashtable<String, String> getPreviousContent(int category, int index) {
        SQLiteDatabase db = getDatabase();

        if (db != null) {
            StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
            String query = String.format("SELECT\n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                    "c2.type as ui_type,\n" +
                    "s1.subject_code as subject_code,\n" +
                    "s1.subject_name as subject_name,\n" +
                    "c2.category_index as category_index,\n" +
                    "c2.category_name as category_name,\n" +
                    "u1.`index` as unit_index,\n" +
                    "u1.is_show as unit_is_show,\n" +
                    "u1.unit_name as unit_name,\n" +
                    "c1.*\n" +
                    "FROM deliv_content c1\n" +
                    "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code\n" +
                    "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code\n" +
                    "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code\n" +
                    "WHERE c1.category_code=%s\n" +
                    "AND u1.enable=1\n" +
                    "AND c1.enable=1\n" +
                    "AND s1.enable=1\n" +
                    "AND c1.content_index=\n" +
                    "(SELECT LEAD(c4.content_index) OVER (ORDER BY c4.content_index DESC) as next_item FROM deliv_content c4 WHERE c4.content_index<=%s AND c4.category_code=%s LIMIT 1);",
                    String.valueOf(category), String.valueOf(index), String.valueOf(category));
            Intrinsics.checkNotNullExpressionValue(query, "format(...)");
            CLog.e("QLOG_0330", query);
            Cursor cursor = db.rawQuery(query, null);
            return (cursor != null &&  cursor.getCount() != 0) ? cursorToMap(cursor) : null;
        }
        return null;
    }

    /**
     * Lists only enabled subjects. item_count counts content across all of a subject's categories
     * by joining through deliv_category.
     */
    public final synchronized ArrayList<Map<String, String>> getSubjects() {
        net.sqlcipher.Cursor cursor = getDatabase().rawQuery("SELECT \n" +
                "(SELECT COUNT(*) FROM deliv_content c1 INNER JOIN deliv_category c2 ON c1.category_code=c2.category_code WHERE c2.subject_code=s1.subject_code) as item_count,\n" +
                "* \n" +
                "FROM deliv_subject s1 WHERE s1.enable=1;", null);
        Intrinsics.checkNotNull(cursor);
        return cursorToList(cursor);
    }

    /**
     * Returns the 1-based position of content cid among its unit's rows ordered by content_index.
     * For example, unit rows with content_index 10, 20, 30 and cid at 20 give 2. It returns null
     * when either argument is null or when the query or read throws.
     */
    public final synchronized Integer getRowNumber(Integer unitCode, Integer cid) {
        if (unitCode != null && cid != null) {
            SQLiteDatabase db = getDatabase();

            try {

                StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
                String query = String.format("SELECT * FROM (SELECT ROW_NUMBER() OVER (ORDER BY  content_index) as rowNo, (SELECT COUNT(*) FROM deliv_content d2 WHERE unit_code=%s) as cnt, *  FROM deliv_content d1 WHERE unit_code=%s ORDER BY content_index) t1 WHERE t1.'ID'=%s;", unitCode.toString(), unitCode.toString(), cid.toString());
                Intrinsics.checkNotNullExpressionValue(query, "format(...)");
                CLog.e("query : " + query);
                Cursor cursor = db.rawQuery(query, null);
                cursor.moveToFirst();
                // Column 0 is rowNo because the inner select lists it first; cnt is not read.
                int rownum = cursor.getInt(0);
                cursor.close();
                return Integer.valueOf(rownum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the enabled units of the category, each with unit_count, the number of content rows
     * in that unit.
     */
    public final synchronized ArrayList<Map<String, String>> getUnitsByCategory(int category) {
        SQLiteDatabase db = getDatabase();

        StringCompanionObject formatStrings = StringCompanionObject.INSTANCE;
        String query = String.format("SELECT \n (SELECT COUNT(*) FROM deliv_content c1 WHERE c1.unit_code=u1.unit_code) as unit_count, u1.*\n FROM deliv_unit u1 WHERE u1.enable=1 AND u1.category_code=%s;", String.valueOf(category));
        Intrinsics.checkNotNullExpressionValue(query, "format(...)");
        net.sqlcipher.Cursor cursor = db.rawQuery(query, null);

        Intrinsics.checkNotNull(cursor);
        return cursorToList(cursor);
    }

    /**
     * Rejects null through the Kotlin parameter check before replacing the connection.
     */
    public final void setDatabase(SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "<set-?>");
        this.database = database;
    }

    /**
     * Copies in 1024-byte chunks until read reports no more bytes, then flushes and closes both
     * streams, so the caller hands them over and must not reuse them.
     */
    public final void copyStream(InputStream ins, OutputStream outs) throws IOException {
        Intrinsics.checkNotNullParameter(ins, "ins");
        Intrinsics.checkNotNullParameter(outs, "outs");
        byte[] buffer = new byte[1024];

        int read;
        while((read = ins.read(buffer)) > 0) {
            outs.write(buffer, 0, read);
        }

        outs.flush();
        outs.close();
        ins.close();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * True when the config carries a database name; it does not look at the file itself.
         */
        public final boolean hasDatabaseName() {
            return AppSettings.getConfig().databaseName != null;
        }

        /**
         * LocalDatabase.getInstance already builds the instance when absent, so the null branch
         * here does not run and checkNotNull passes.
         */
        public final LocalDatabase getInstance() {
            if (LocalDatabase.getInstance() == null) {
                LocalDatabase.setInstance(new LocalDatabase());
            }

            LocalDatabase current = LocalDatabase.getInstance();
            Intrinsics.checkNotNull(current);
            return current;
        }

    }

}
