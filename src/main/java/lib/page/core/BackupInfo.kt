package lib.page.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * When the user data was last backed up to and restored from Google Drive, as shown on the
 * settings rows; empty when it never was.
 */
object BackupInfo {
    private const val KEY_LAST_BACKUP = "GOOGLE_LAST_BACKUP"
    private const val KEY_LAST_SYNC = "GOOGLE_LAST_SYNC"

    @JvmStatic
    fun lastBackup(): String = Prefs.getString(KEY_LAST_BACKUP, "") ?: ""

    @JvmStatic
    fun lastSync(): String = Prefs.getString(KEY_LAST_SYNC, "") ?: ""

    @JvmStatic
    fun markRestored() = Prefs.putString(KEY_LAST_SYNC, now())

    @JvmStatic
    fun markBackedUp() = Prefs.putString(KEY_LAST_BACKUP, now())

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
}
