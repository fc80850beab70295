package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Re-emits the hints held in the shared state each time the upstream emits, so the list always
 * reflects the latest state.
 */
class DelayedHintTransform(
    private val state: MutableStateFlow<HintWordsViewModel.State>
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<HintWord>>,
        value: Long
    ) {
        // The incoming value is ignored; the hints are re-read from the current state.
        state
            .map(HintDetailMapper()::runDetail)
            .map(HintWordItemMapper()::runMapList)
            .let { collector.emitAll(it) }
    }
}
