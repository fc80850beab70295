// Stand-in for net.sqlcipher.CursorWrapper of net.zetetic:android-database-sqlcipher: wraps the cursor of
// android.database.sqlite so that it can be returned as a net.sqlcipher.Cursor.
package net.sqlcipher;

public class CursorWrapper extends android.database.CursorWrapper implements Cursor {
    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
