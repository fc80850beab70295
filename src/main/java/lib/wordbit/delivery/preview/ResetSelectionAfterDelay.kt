/*
 * After a 300 ms pause, restores unsolved buttons on the main thread, then clears the view model's
 * selection state.
 */
package lib.wordbit.delivery.preview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun resetSelectionAfterDelay(activity: PreviewMatchingActivity) {
    delay(300)
    withContext(Dispatchers.Main) { resetMatchingItems(activity) }
    activity.viewModel.resetSelectVariable()
}
