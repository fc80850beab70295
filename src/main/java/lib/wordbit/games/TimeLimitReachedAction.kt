/*
 * Handles the countdown reaching its limit. When the view model says to skip the continue step,
 * the run ends with a result dialog and a sound, both chosen by whether the score beats the stored
 * best. Otherwise, the player is offered a continue dialog if an ad is available. If no ad is
 * available, the game times out with a toast.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.page.core.GameConditions

class TimeLimitReachedAction(
    private val activity: AlphaCrossActivity
) : Function0<Unit> {

    override operator fun invoke() {
        EventLogger.sendEventLog("crossword_time_limit_reached")
        if (activity._viewModel.shouldSkipContinue) {
            // Elapsed play time in milliseconds since startPoint.
            val elapsedTime = System.currentTimeMillis() - activity.startPoint
            // Assumes the current state is WordItemState; any other state makes this cast throw.
            val currentState = activity._viewModel.stateFlow.value as CrossWordViewModel.WordItemState
            val highScore = currentState.bestScore
            val totalScore = activity.totalScore

            // The comparison is strictly greater, so a score equal to the best counts as not new
            // and plays Complete. Both branches build the same entry; only the flag and the sound
            // differ.
            val isNewHighScore = totalScore.toLong() > highScore
            if (isNewHighScore) {
                activity.soundPoolManager.play(SoundPoolManager.SoundEffectType.Congrats)
                val scoreEntry = LeaderBoardActivity.ScoreEntry(
                    LeaderBoardActivity.ScoreType.CROSS_WORD_SCORE.ordinal,
                    totalScore,
                    activity.stage.value,
                    activity.maxCombo,
                    elapsedTime,
                )
                activity._viewModel.showResultDialog(true, scoreEntry, elapsedTime, highScore)
            } else {
                activity.soundPoolManager.play(SoundPoolManager.SoundEffectType.Complete)
                val scoreEntry = LeaderBoardActivity.ScoreEntry(
                    LeaderBoardActivity.ScoreType.CROSS_WORD_SCORE.ordinal,
                    totalScore,
                    activity.stage.value,
                    activity.maxCombo,
                    elapsedTime,
                )
                activity._viewModel.showResultDialog(false, scoreEntry, elapsedTime, highScore)
            }
        } else {
            if (GameConditions.isAdAvailable()) {
                activity._viewModel.showContinueDialog()
            } else {
                Toast.makeText(activity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG)
                    .show()
                activity.actionTimeOver()
                EventLogger.sendEventLog("word_search_continue_reward_fail")
            }
        }
    }
}
