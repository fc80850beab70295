package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class HintCheckCoroutine(
    private val flags: Array<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) break
            // Polls until every animation has finished or the scope is no longer active.
            val allSolved = withContext(Dispatchers.Main) {
                AllHintsSolvedCoroutine(flags).run()
            }.all { it }
            // all() on an empty array is true, so with no hints the loop ends on its first pass.
            if (allSolved) break
            if (!scope.isActive) break
        }
    }
}
