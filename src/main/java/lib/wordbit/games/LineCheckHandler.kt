/*
 * Runs wrong-line handling on Dispatchers.Default and suspends until it is done, so onResult runs
 * off the main thread.
 */
package lib.wordbit.games

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LineCheckHandler(
    private val activity: AlphaCrossInfinityActivity,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun check() {
        withContext(Dispatchers.Default) { WrongLineHandler(onResult, activity).handle() }
    }
}
