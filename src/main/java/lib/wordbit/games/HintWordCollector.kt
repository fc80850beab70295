/*
 * Feeds the hint word adapter from the shared state. Each new state yields its changeRequestedAt,
 * and each such value restarts DelayedHintTransform, which maps the state on Dispatchers.Default.
 * Each list it produces is submitted to the adapter, and the Latest operators cancel unfinished
 * work when newer state arrives.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class HintWordCollector(
    private val state: MutableStateFlow<HintWordsViewModel.State>,
    private val adapter: HintWordAdapter
) {
    suspend fun collectHints(scope: CoroutineScope) {
        state
            .mapLatest { it.changeRequestedAt }
            .transformLatest(DelayedHintTransform(state)::invoke)
            .flowOn(Dispatchers.Default)
            .collectLatest { HintWordListSubmitter(adapter).runSubmit(it) }
    }
}
