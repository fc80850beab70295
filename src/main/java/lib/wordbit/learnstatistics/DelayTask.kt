/*
 * Suspends the calling coroutine for five seconds without blocking its thread.
 */
package lib.wordbit.learnstatistics

import kotlinx.coroutines.delay

/**
 * delay 태스크
 */
suspend fun delayTask() {
    delay(5000L)
}
