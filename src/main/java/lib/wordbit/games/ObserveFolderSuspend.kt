/*
 * Each time the view model's folder flow emits, this reloads the given level's save and emits a
 * fresh state built from it. The collector then sees that level's progress again after every
 * folder change.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import lib.wordbit.games.ChooseGameViewModel.UiState.InfiniteState

internal suspend fun observeFolder(
    model: ChooseGameViewModel,
    flowCollector: FlowCollector<InfiniteState>,
    item: GameCategory
) {
    flowCollector.emitAll(
        flow = model.folderFlow
            .map { loadLevelFile(item) }
            .map { toLoadState(item, it) }
    )
}
