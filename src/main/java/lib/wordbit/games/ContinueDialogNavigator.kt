/*
 * Closes the continue dialog if one is attached, finding it by its fragment tag.
 */
package lib.wordbit.games

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

object ContinueDialogNavigator {
    fun dismiss(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag("CrosswordGameContinueDialogFragment") as? DialogFragment)?.dismiss()
    }
}
