// Stand-in for net.sqlcipher.database.SQLiteDatabaseHook of net.zetetic:android-database-sqlcipher. The code
// passes none (null); it is here as a parameter type of SQLiteDatabase.openOrCreateDatabase.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
}
