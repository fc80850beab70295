package lib.page.core

import androidx.appcompat.app.AlertDialog
import lib.page.core.util.EventLogger
import lib.wordbit.R

/** Reminds the user, once many words are saved, to back them up to Google. */
class GoogleBackupRemindDialog {
    fun show() {
        val activity = AppContext.getTopActivity() ?: return
        if (activity.isFinishing) return
        EventLogger.sendEventLog("show_google_backup_remind")
        AlertDialog.Builder(activity)
            .setTitle(R.string.title_google_backup)
            .setMessage(R.string.google_backup_remind)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
