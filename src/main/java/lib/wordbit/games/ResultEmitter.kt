/*
 * Produces the result-dialog events for a finished game: first a loading event, then one result
 * built from the activity's score, stage, combo and correct words. A new best is logged and sent
 * as NewBest; otherwise the leaderboard is submitted and a Score result carries the stored best
 * score.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.EventLogger

class ResultEmitter(
    private val state: CrossWordViewModel.GameState.FinishedState,
    private val activity: AlphaCrossReviewInfinityActivity
) {
    suspend fun emit(collector: FlowCollector<ResultDialogEvent>) {
        // Loading is emitted first so the collector can show progress before the result is built.
        collector.emit(ResultDialogEvent.ResultDialogEventLoading)
        val resultArgs = if (state.isNewBest) {
            EventLogger.sendEventLog("word_search_infinite_result_new_best")
            CrosswordGameResultDialogFragment.ResultState.NewBest(
                0,
                false,
                bestScore = activity.totalScore.toLong(),
                stageCount = activity.stage.value,
                answeredWords = activity._viewModel.correctWords.value.map { CrosswordUi.Word(it.toString()) },
                elapsedTime = activity.formatMillis(state.elapsedMillis),
                maxCombo = activity.maxCombo,
                data = state.leaderBoard
            )
        } else {
            // Submission happens only on the non-best path, and it happens before the result is
            // emitted.
            ScoreStore.submitScore(state.leaderBoard)
            CrosswordGameResultDialogFragment.ResultState.Score(
                currentScore = activity.totalScore.toLong(),
                bestScore = state.bestScore.toLong(),
                stageCount = activity.stage.value,
                answeredWords = activity._viewModel.correctWords.value.map { CrosswordUi.Word(it.toString()) },
                elapsedTime = activity.formatMillis(state.elapsedMillis),
                maxCombo = activity.maxCombo,
                data = state.leaderBoard
            )
        }
        collector.emit(ResultDialogEvent.ResultDialogEventWrapper(resultArgs))
    }
}
