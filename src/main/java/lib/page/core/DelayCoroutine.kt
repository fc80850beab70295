/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package lib.page.core

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend fun run() {
        delay(1000)
    }
}
