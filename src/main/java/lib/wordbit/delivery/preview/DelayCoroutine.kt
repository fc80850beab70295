/*
 * Suspends the calling coroutine for five seconds without blocking its thread.
 */
package lib.wordbit.delivery.preview

import kotlinx.coroutines.delay

private suspend fun DelayCoroutine() {
    delay(5000)
}
