/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package lib.wordbit

import kotlinx.coroutines.delay

suspend fun delayOneSecond() {
    delay(1000)
}
