/*
 * Shows the category dialog on the fragment's child fragment manager under the tag CategoryDialog;
 * a null dialog does nothing and any exception is swallowed.
 */
package lib.wordbit.learning

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.category.DialogCategory

class ShowCategoryDialogAction(
    private val scope: CoroutineScope,
    private val category: DialogCategory?,
    private val learnFragment: LearnFragment
) : () -> Unit {
    override fun invoke() {
        runCatching { category?.show(learnFragment.childFragmentManager, "CategoryDialog") }
    }
}
