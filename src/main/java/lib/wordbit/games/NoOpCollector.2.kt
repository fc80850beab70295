/*
 * Suspending invoke that does nothing with the given scope and returns at once.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

class NoOpCollector {
    suspend operator fun invoke(scope: CoroutineScope) {
    }
}
