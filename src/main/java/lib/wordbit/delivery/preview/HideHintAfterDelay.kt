/*
 * Suspends for two seconds, then switches to the main thread to hide the hint dialog.
 */
package lib.wordbit.delivery.preview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun hideHintAfterDelay(activity: PreviewMatchingActivity) {
    delay(2000)
    withContext(Dispatchers.Main) { hideHintDialog(activity) }
}
