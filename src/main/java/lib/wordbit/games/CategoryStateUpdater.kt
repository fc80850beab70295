/*
 * Sets the categories field from the first list only, so later lists leave it unchanged.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

/** 첫 번째 방출(index == 0)일 때만 categories 업데이트. */
class CategoryStateUpdater(private val viewModel: CrosswordGamePauseViewModel) {
    suspend operator fun invoke(indexed: IndexedValue<List<GameCategory>>) {
        // Any index above 0 returns without touching state.
        if (indexed.index == 0) {
            viewModel.mutableStateFlow.update { it.copy(categories = indexed.value) }
        }
    }
}
