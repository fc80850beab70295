/*
 * Reacts to pause-menu events from the pause view model by resuming, exiting, showing the
 * tutorial, opening the leaderboard, or gating a restart. The injected cleanup callback runs
 * before the menu is dismissed in the resume and exit paths, and in the restart path when no
 * restart is allowed. Both exit and the disallowed-restart path finish the activity and then post
 * an EventBus notice, so other subscribers learn that the game ended.
 */
package lib.wordbit.games

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.GameExitEvent
import lib.page.core.GameFinishEvent
import lib.page.core.GameRestartPolicy
import org.greenrobot.eventbus.EventBus

class PauseEventCollector(private val cleanup: () -> Unit, private val activity: AlphaCrossReviewInfinityActivity) : FlowCollector<CrosswordGamePauseViewModel.PauseEvent> {
    override suspend fun emit(value: CrosswordGamePauseViewModel.PauseEvent) {
        handlePauseEvent(value)
    }

    private suspend fun handlePauseEvent(event: CrosswordGamePauseViewModel.PauseEvent) {
        when (event) {
            CrosswordGamePauseViewModel.PauseEvent.ResumeEvent -> {
                cleanup()
                PauseMenuHelper.dismiss(activity)
            }

            // Exit sets the result to cancelled before finish, so the caller sees the game was
            // abandoned, and then posts GameExitEvent.
            CrosswordGamePauseViewModel.PauseEvent.ExitEvent -> {
                AppSettings.onExit(activity)
                cleanup()
                PauseMenuHelper.dismiss(activity)
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
                EventBus.getDefault().post(GameExitEvent())
            }

            // Cleanup is not called here. Instead, ads are paused and the view model is asked to
            // show the tutorial in Infinity mode.
            CrosswordGamePauseViewModel.PauseEvent.ShowTutorialEvent -> {
                PauseMenuHelper.dismiss(activity)
                activity.adController?.pause()
                activity._viewModel.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
            }

            is CrosswordGamePauseViewModel.PauseEvent.AdGatedEvent -> {
                // When restarting is not allowed, the game ends instead. This path posts
                // GameFinishEvent rather than GameExitEvent and sets no activity result.
                if (GameRestartPolicy.canRestart()) {
                    // The dialog is built on the main dispatcher because it touches UI. Cleanup is
                    // passed along so it runs only if the restart is confirmed.
                    withContext(Dispatchers.Main) { RestartConfirmDialog(activity, cleanup).show() }
                } else {
                    cleanup()
                    PauseMenuHelper.dismiss(activity)
                    activity.finish()
                    EventBus.getDefault().post(GameFinishEvent())
                }
            }

            // The leaderboard opens on top of the game, without dismissing the menu or running
            // cleanup.
            CrosswordGamePauseViewModel.PauseEvent.LeaderboardEvent -> {
                val intent = Intent(activity, LeaderBoardActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

}
