/*
 * Acts as a FlowCollector that copies each emitted UiState into the result view model's
 * mutableState, replacing only the uiState field and keeping the others.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ResultStateCollector(
    private val model: CrosswordGameResultViewModel
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        updateState(value)
    }

    fun updateState(state: UiState) {
        model.mutableState.update {
            it.copy(
                uiState = state
            )
        }
    }
}
