/*
 * Copies every emitted category list into selectedCategories, whatever its index.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

class CategoryListStateUpdater(private val viewModel: CrosswordGamePauseViewModel) {
    suspend operator fun invoke(indexed: IndexedValue<List<GameCategory>>) {
        // update reapplies the copy if another writer changes the state at the same time.
        viewModel.mutableStateFlow.update { it.copy(selectedCategories = indexed.value) }
    }
}
