/*
 * Closes the dialog fragment tagged TutorialDialogFragment when found; a missing or non-dialog
 * fragment is ignored.
 */
package lib.wordbit.games

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

object TutorialDialogNavigator {
    fun dismiss(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag("TutorialDialogFragment") as? DialogFragment)?.dismiss()
    }
}
