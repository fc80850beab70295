package lib.wordbit.games

/**
 * Restarts play from stage 0 with a new puzzle of the same block counts.
 */
internal class RestartStageAction(val activity: AlphaCrossInfinityActivity): () -> Unit {
    override fun invoke() {
        // The stage is reset before the puzzle is built, so the new puzzle starts from stage 0.
        activity.stage.value = 0
        activity.makeCrossPuzzle(activity.hBlock, activity.vBlock, action = {
            activity.onAllWordsExhausted()
        })
    }
}
