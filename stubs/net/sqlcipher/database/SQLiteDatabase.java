// Stand-in for net.sqlcipher.database.SQLiteDatabase of net.zetetic:android-database-sqlcipher, whose native
// code is built for Android devices and does not load on the JVM. It hands every call on to
// android.database.sqlite.SQLiteDatabase. The key that callers pass is accepted and not used: the files
// are plain SQLite.
package net.sqlcipher.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;

import java.io.File;

import net.sqlcipher.Cursor;
import net.sqlcipher.CursorWrapper;

public class SQLiteDatabase {
    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;
    public static final int CREATE_IF_NECESSARY = android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY;

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** The real library loads its native libraries here; android.database.sqlite needs none. */
    public static synchronized void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory,
                                                      SQLiteDatabaseHook databaseHook,
                                                      DatabaseErrorHandler errorHandler) {
        return openDatabase(file.getPath(), password, factory, CREATE_IF_NECESSARY);
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new CursorWrapper(db.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    public interface CursorFactory {
    }
}
