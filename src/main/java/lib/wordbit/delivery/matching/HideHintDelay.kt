/*
 * Waits 2000 ms without blocking, then switches to the main thread to deselect the delivery text
 * and hide the hint dialog layout.
 */
package lib.wordbit.delivery.matching

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HideHintDelay(
    private val activity: MatchingGameActivity
) {

    suspend operator fun invoke() {

        delay(2000)

        withContext(Dispatchers.Main) {
            activity.binding.textDelivery.isSelected = false
            activity.binding.layoutHintDialog.visibility = View.GONE
        }
    }
}
