/*
 * Replaces only the infinite-mode part of the view model's state and leaves the other fields as
 * they are.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update
import lib.wordbit.games.ChooseGameViewModel.UiState.InfiniteState

internal suspend fun updateLoadState(
    model: ChooseGameViewModel,
    infiniteState: InfiniteState
) {
    model.mutableStateFlow.update {
        it.copy(
            infiniteState = infiniteState
        )
    }
}
