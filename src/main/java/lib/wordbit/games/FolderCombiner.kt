/*
 * Each signal on the model's folder flow becomes a reload of the waddle save, which is then mapped
 * to a summary for the given level and sent on to the collector.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class FolderCombiner(
    private val model: ChooseGameViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ChooseGameViewModel.UiState.WaddleState?>,
        level: GameCategory,
    ) {
        val flow = model.folderFlow
            .map { FolderFileNameLoader()(it) }
            .map { FolderSummaryMapper(level)(it) }
        // This suspends until the folder flow ends or the caller is cancelled.
        collector.emitAll(flow)
    }
}
