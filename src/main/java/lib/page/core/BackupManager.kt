/*
 * Copies the user's two database files to and from the Drive app folder of the given account.
 * Backup uploads user.db under one name and user_content.db under another, and then stamps
 * BackupInfo. Restore first looks up a file id with findBackupFileId or findSyncFileId, then
 * downloads it over the matching local database file. Failures reach the listener as (message,
 * true); the backup also returns false.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import lib.page.core.user.UserRepository
import lib.wordbit.data.user.UserDatabaseHelper
import standin.drive.DriveAppFolder

/**
 * Backs the user's data up to the account's Drive app folder and brings it back: the study
 * database is the backup file, the user's own contents the sync file.
 */
class BackupManager(private val context: Context, account: String) {
    private val drive = DriveAppFolder(context, account)

    /**
     * Despite its name, it uploads both files. On any exception it stops at the failing step, so
     * later uploads and the backup timestamp are skipped.
     */
    fun downloadBackup(activity: Activity, listener: (String, Boolean) -> Unit): Boolean = try {
        // The study database helper is closed before its file is read, and the repository is
        // reloaded before the content file is read.
        UserDatabaseHelper.getInstance().close()
        UserRepository.getInstance().reload()
        drive.upload(BACKUP_FILE, context.getDatabasePath("user.db"))
        drive.upload(SYNC_FILE, context.getDatabasePath("user_content.db"))
        BackupInfo.markBackedUp()
        true
    } catch (e: Exception) {
        listener(e.message ?: "", true)
        false
    }

    /**
     * Returns the Drive file id of the backup, or null when find returns none; pass it to
     * restoreBackupFile.
     */
    fun findBackupFileId(): String? = drive.find(BACKUP_FILE)

    fun findSyncFileId(): String? = drive.find(SYNC_FILE)

    fun restoreBackupFile(id: String, activity: Activity, listener: (String, Boolean) -> Unit) {
        UserDatabaseHelper.getInstance().close()
        // Writes the download over user.db after its helper has been closed.
        restore(id, "user.db", listener)
    }

    fun downloadSyncFile(id: String, activity: Activity, listener: (String, Boolean) -> Unit) {
        UserRepository.getInstance().reload()
        restore(id, "user_content.db", listener)
    }

    /**
     * Downloads file id into the named local database file; errors are only reported, never
     * rethrown.
     */
    private fun restore(id: String, database: String, listener: (String, Boolean) -> Unit) {
        try {
            drive.download(id, context.getDatabasePath(database))
        } catch (e: Exception) {
            listener(e.message ?: "", true)
        }
    }

    companion object {
        private const val BACKUP_FILE = "user_backup.db"
        private const val SYNC_FILE = "user_sync.db"
    }
}
