/*
 * Atomically replaces only the waddle summary in the model's UI state and keeps the other fields;
 * null clears it.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

class UpdateStateCollector(
    private val model: ChooseGameViewModel,
) {
    suspend operator fun invoke(
        waddleState: ChooseGameViewModel.UiState.WaddleState?,
    ) {
        model.mutableStateFlow.update { uiState -> uiState.copy(waddleState = waddleState) }
    }
}
