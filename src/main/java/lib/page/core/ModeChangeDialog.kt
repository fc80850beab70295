/*
 * A single-choice dialog whose checked row is the saved mode. Picking a row saves that mode, posts
 * StudyModeEvent and closes the dialog.
 */
package lib.page.core

import androidx.appcompat.app.AlertDialog
import lib.wordbit.R
import lib.wordbit.data.user.UserSettings
import org.greenrobot.eventbus.EventBus

/** Lets the user switch the main screen's study mode (study, cover, quiz). */
class ModeChangeDialog(private val activity: BaseActivity2) {
    /**
     * This order must match the labels array, because a row's index picks both. A saved mode not
     * in the list gives index -1, so no row is checked.
     */
    private val modes = arrayOf("study", "cover", "quiz")

    fun show() {
        val labels = arrayOf(activity.getString(R.string.mode_study), activity.getString(R.string.mode_cover), activity.getString(R.string.mode_quiz))
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(labels, modes.indexOf(UserSettings.getStudyMode())) { dialog, which ->
                UserSettings.saveSelectedMode(modes[which])
                EventBus.getDefault().post(StudyModeEvent())
                dialog.dismiss()
            }
            .show()
    }
}
