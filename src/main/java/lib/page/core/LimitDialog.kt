package lib.page.core

import androidx.appcompat.app.AlertDialog
import lib.page.core.util.EventLogger
import lib.wordbit.R

/**
 * Shown once the user has saved many words (more than the daily target, fewer than 900): reminds
 * them to back the words up to Google.
 */
class LimitDialog {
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
