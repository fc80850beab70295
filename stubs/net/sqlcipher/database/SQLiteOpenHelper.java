// Stand-in for net.sqlcipher.database.SQLiteOpenHelper of net.zetetic:android-database-sqlcipher, whose native
// code does not load on the JVM. The app's helper (GameDBHelper) copies its file from the assets and opens it
// itself, so only the constructor and the two callbacks are here.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {
    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
