/*
 * Shows the backup reminder only for counts strictly between threshold and 900.
 */
package lib.wordbit.learning

suspend fun remindGoogleBackup(count: Int, threshold: Int, fragment: LearnFragment) {
    if (count > threshold && count < 900) fragment.showDialogGoogleBackupRemind()
}
