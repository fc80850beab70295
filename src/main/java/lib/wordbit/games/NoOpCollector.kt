/*
 * Suspend callable that takes a coroutine scope and does nothing with it.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

private object NoOpCollector {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
        // no-op collector
    }
}
