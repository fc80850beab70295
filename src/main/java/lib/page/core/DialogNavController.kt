package lib.page.core

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The stack of menu dialogs shown over a game screen (pause menu, level choice, reset, tutorial):
 * a dialog opened from another is shown over it, and going back dismisses the top one.
 */
class CustomNavController(internal val fragmentManager: FragmentManager) {
    internal val stack = ArrayList<Pair<String, DialogFragment>>()

    /**
     * Dismisses the dialogs above the one tagged [tag]; [inclusive] 1 dismisses that one too. A tag
     * not on the stack dismisses every dialog.
     */
    fun navigateTo(tag: String, inclusive: Int) {
        val index = stack.indexOfLast { it.first == tag }
        val keep = if (index == -1) 0 else if (inclusive == 1) index else index + 1
        while (stack.size > keep) {
            stack.removeAt(stack.size - 1).second.dismissAllowingStateLoss()
        }
    }
}

fun CustomNavController.showDialog(fragment: DialogFragment, tag: String, args: Bundle? = null) {
    if (args != null) fragment.arguments = args
    stack.add(tag to fragment)
    fragment.show(fragmentManager, tag)
}

/** Dismisses the top dialog. */
fun CustomNavController.popBackStack() {
    if (stack.isNotEmpty()) stack.removeAt(stack.size - 1).second.dismissAllowingStateLoss()
}

/** Goes back to the dialog under the top one. */
fun CustomNavController.navigateBack() = popBackStack()
