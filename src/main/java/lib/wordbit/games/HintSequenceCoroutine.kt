/*
 * Suspends until all entries of a shared flag array are true, with each entry set by an
 * InfinityHintAnimatorListener when its animation ends or is cancelled.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun AlphaCrossInfinityActivity.hintSequenceCoroutine(scope: CoroutineScope, flags: Array<Boolean>): Unit {
    // waits until every hint animation has finished or the scope is cancelled
    while (true) {
        if (!scope.isActive) {
            break
        }
        var allTrue = true
        lateinit var current: Array<Boolean>
        // The withContext call makes every pass of the loop go through a suspend call.
        withContext(Dispatchers.Main) {
            current = flags
        }
        // An empty array leaves allTrue as true, so the wait ends at once.
        for (i in current.indices) {
            if (!current[i]) {
                allTrue = false
                break
            }
        }
        if (allTrue) {
            break
        }
    }
}
