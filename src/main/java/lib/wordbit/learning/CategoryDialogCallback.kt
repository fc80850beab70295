/*
 * When a dialog closes, clears the text of the fragment's repeat button, deselects it, then
 * reopens its category dialog.
 */
package lib.wordbit.learning

import lib.page.core.DialogDismissListener

class CategoryDialogCallback(private val fragment: LearnFragment) : DialogDismissListener {
    override fun onDismiss() {
        fragment.binding.btnRepeat.text = ""
        fragment.binding.btnRepeat.isSelected = false
        fragment.showCategoryDialog()
    }
}
