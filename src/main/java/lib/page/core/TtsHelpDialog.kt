package lib.page.core

import androidx.appcompat.app.AlertDialog
import lib.page.core.util.EventLogger
import lib.wordbit.R

/**
 * Tells the user that the words can be read aloud once sound is turned on in the settings;
 * onClose runs when the dialog goes away.
 */
class TtsHelpDialog(private val onClose: () -> Unit) {
    fun show() {
        val activity = AppContext.getTopActivity() ?: return
        if (activity.isFinishing) return
        EventLogger.sendEventLog("show_tts_help")
        Prefs.putInt("SHOW_TTS_DIALOG_POPUP_COUNT", Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) + 1)
        Prefs.putLong("SHOW_TTS_DIALOG_POPUP_TIME", System.currentTimeMillis())
        AlertDialog.Builder(activity)
            .setMessage(R.string.tts_help_message)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { onClose() }
            .show()
    }
}
