package lib.wordbit.games

/**
 * 상태에서 무한 모드 튜토리얼 표시 여부를 꺼낸다.
 */
object InfinityEnabledMapper {

    /**
     * Non-null flag, unlike the time-attack mapper, which may yield null.
     */
    suspend operator fun invoke(state: CrossWordViewModel.WordItemState): Boolean = state.showInfinityTutorial
}
