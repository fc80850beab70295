package lib.wordbit.games

/**
 * 모든 단어가 소진되었을 때의 액션입니다.
 */
class AllWordsExhaustedAction(
    private val activity: AlphaCrossInfinityActivity
) : () -> Unit {
    /**
     * Forwards to the activity when no words remain.
     */
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
