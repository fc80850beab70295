// Stand-in for net.sqlcipher.Cursor of net.zetetic:android-database-sqlcipher, whose native code is built for
// Android devices and does not load on the JVM. Like the real one, it is an android.database.Cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
