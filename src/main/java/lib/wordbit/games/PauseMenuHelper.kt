/*
 * Closes the dialog fragment tagged PauseDialogFragment when found; otherwise nothing happens.
 */
package lib.wordbit.games

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

object PauseMenuHelper {
    fun dismiss(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag("PauseDialogFragment") as? DialogFragment)?.dismiss()
    }
}
