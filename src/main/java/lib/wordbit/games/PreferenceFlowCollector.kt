/*
 * Watches the app preferences and reads the current level from each change. It resolves that level
 * to its selected category, then follows the folder summary for that category and writes each
 * summary into the model's UI state.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class PreferenceFlowCollector(
    private val levelSource: WordLevelSource,
    private val model: ChooseGameViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // flowOn moves the listener setup to IO. A new level or category cancels the older inner
        // stream. Null summaries are not filtered out here, so they reach the state and clear it.
        callbackFlow<SharedPreferences> { PreferenceListenerFlow()(this) }
            .flowOn(Dispatchers.IO)
            .map { ReadCurrentLevel()(it) }
            .transformLatest { LevelCombiner(levelSource)(this, it) }
            .filterNotNull()
            .distinctUntilChanged()
            .transformLatest { FolderCombiner(model)(this, it) }
            .collectLatest { UpdateStateCollector(model)(it) }
    }
}
