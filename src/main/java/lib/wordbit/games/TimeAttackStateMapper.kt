package lib.wordbit.games

/**
 * 상태에서 타임 어택 튜토리얼 표시 여부를 꺼낸다.
 */
object TimeAttackStateMapper {

    /**
     * Passes the flag through unchanged, including null, which callers must handle.
     */
    suspend operator fun invoke(state: CrossWordViewModel.WordItemState): Boolean? = state.showTimeAttackTutorial
}
