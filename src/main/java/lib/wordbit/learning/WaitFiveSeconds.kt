/*
 * Suspends the calling coroutine for five seconds without blocking its thread.
 */
package lib.wordbit.learning

import kotlinx.coroutines.delay

suspend fun waitFiveSeconds() {
    delay(5000)
}
