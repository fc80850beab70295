/*
 * Suspends the calling coroutine for five seconds without blocking a thread.
 */
package lib.wordbit.delivery.matching

import kotlinx.coroutines.delay

suspend fun MatchingGameActivity.DelayCoroutine(){
    delay(5000L)
}
