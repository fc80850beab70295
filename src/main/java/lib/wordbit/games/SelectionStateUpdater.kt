package lib.wordbit.games

import kotlinx.coroutines.flow.update

/**
 * 선택된 문법 상태를 UI 상태에 반영한다.
 */
object SelectionStateUpdater {

    /**
     * 선택 상태를 갱신한다.
     * @param model 게임 제어
     * @param status 표시 상태
     */
    suspend operator fun invoke(model: ChooseGameViewModel, status: ChooseGameViewModel.UiState.GrammerState) {
        // update applies the copy atomically and reruns it on a concurrent write, so other fields
        // survive.
        model.mutableStateFlow.update { it.copy(grammerState = status) }
    }
}
