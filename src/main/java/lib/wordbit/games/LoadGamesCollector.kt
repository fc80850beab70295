/*
 * Chains preference events on the IO dispatcher into a level, then into a level-list stream, then
 * into folder observation, and passes each non-null result to updateLoadState.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class LoadGamesCollector(
    private val levelSource: WordLevelSource,
    private val model: ChooseGameViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Because of transformLatest and collectLatest, a newer upstream value cancels any inner
        // stream or update still running. distinctUntilChanged stops an equal consecutive value
        // from restarting folder observation.
        callbackFlow { observePrefs(this) }
            .flowOn(Dispatchers.IO)
            .map { loadInfinityLevel(it!!) }
            .transformLatest { buildLevelList(levelSource, this, it) }
            .filterNotNull()
            .distinctUntilChanged()
            .transformLatest { observeFolder(model, this, it) }
            .filterNotNull()
            .collectLatest { updateLoadState(model, it) }
    }
}
