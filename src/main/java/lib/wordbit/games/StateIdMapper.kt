package lib.wordbit.games

/** state에서 어댑터에 넘길 카테고리 목록만 꺼낸다. */
class StateIdMapper {
    /**
     * Returns selectedCategories, not categories.
     */
    suspend operator fun invoke(state: CrosswordGamePauseViewModel.UiState): List<GameCategory> = state.selectedCategories
}
