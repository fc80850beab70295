/*
 * Builds and shows a confirmation alert for restarting infinity mode. Confirming shows a toast,
 * logs an event, runs cleanup, dismisses the pause menu, deletes the current level's save file and
 * rebuilds the activity. Cancelling only closes the dialog.
 */
package lib.wordbit.games

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.Toast
import lib.page.core.SaveManager
import lib.page.core.util.EventLogger
import lib.wordbit.R

class RestartConfirmDialog(private val activity: AlphaCrossReviewInfinityActivity, private val cleanup: () -> Unit) {
    fun show(): AlertDialog {
        return AlertDialog.Builder(activity)
            .setTitle("CAUTION")
            .setMessage(R.string.game_time_attack_pause_restart_to_reset)
            .setPositiveButton("RESTART") { dialog, which ->
                restartGame(activity, cleanup, dialog, which)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        private fun restartGame(activity: AlphaCrossReviewInfinityActivity, cleanup: () -> Unit, dialog: DialogInterface, which: Int) {
            Toast.makeText(activity, R.string.game_time_attack_pause_restart_to_reset, Toast.LENGTH_LONG).show()
            EventLogger.sendEventLog("word_search_infinite_change_setting")
            cleanup()
            PauseMenuHelper.dismiss(activity)
            // The file name embeds the current level, so only that level's save is removed; for
            // example, level 3 deletes word_search_infinity_3.bin.
            SaveManager.deleteSaveFile(
                "word_search_infinity_${SaveManager.getInfinityCrrLevel()}.bin"
            )
            activity.initUserData()
            // initUserData runs before recreate, which then rebuilds the activity instance.
            activity.recreate()
        }
    }
}
