package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.EventLogger

/**
 * Builds the result dialog arguments for a finished game, choosing best or normal args by
 * isNewBest.
 */
class ResultEmitter(
    private val state: CrossWordViewModel.GameState.FinishedState,
    private val activity: AlphaCrossReviewInfinityActivity
) {
    suspend fun emit(collector: FlowCollector<ResultDialogEvent>) {
        // Loading goes out first so the dialog has a state before the result args are ready.
        collector.emit(ResultDialogEvent.ResultDialogEventLoading)
        val resultArgs = if (state.isNewBest) {
            // Logged only for a new best result.
            EventLogger.sendEventLog("word_search_infinite_result_new_best")
            CrosswordGameResultDialogFragment.ResultArgs.BestResultArgs(
                0,
                false,
                bestScore = activity.totalScore,
                level = activity.stage.value,
                aboves = activity._viewModel.correctWords.value,
                playTime = activity.formatMillis(state.elapsedMillis),
                maxConsecutiveCorrectCount = activity.maxCombo,
                continueCount = state.leaderBoard
            )
        } else {
            // The score is submitted only on the non-best path; a new best is not submitted here.
            ScoreStore.submitScore(state.leaderBoard)
            CrosswordGameResultDialogFragment.ResultArgs.NormalResultArgs(
                score = activity.totalScore,
                bestScore = state.bestScore,
                level = activity.stage.value,
                aboves = activity._viewModel.correctWords.value,
                playTime = activity.formatMillis(state.elapsedMillis),
                maxConsecutiveCorrectCount = activity.maxCombo,
                continueCount = state.leaderBoard
            )
        }
        // Emitted after the loading event, so collectors see loading then the result.
        collector.emit(ResultDialogEvent.ResultDialogEventWrapper(resultArgs))
    }
}
