/*
 * Collects continue-dialog events from CrosswordGameContinueViewModel and turns each into UI
 * actions on the crossword activity. Both cancel and confirm close the continue dialog first.
 * Cancel ends the game. Confirm either sends the player to the intro screen or posts a reward
 * event, depending on whether the device is on the lock screen. Each handled branch logs an event
 * whose name records that lock state.
 */
package lib.wordbit.games

import android.content.Intent
import android.widget.Toast
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.GameConditions
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

class ContinueStateCollector(
    private val activity: AlphaCrossActivity
) : FlowCollector <CrosswordGameContinueViewModel.ContinueEvent> {

    /**
     * Flow collection entry point: each emitted event goes straight to handleContinueState.
     */
    override suspend fun emit(value: CrosswordGameContinueViewModel.ContinueEvent) =
        handleContinueState(value)
    suspend fun handleContinueState(state: CrosswordGameContinueViewModel.ContinueEvent) {
        when (state) {
            CrosswordGameContinueViewModel.ContinueEvent.CancelEvent -> {
                ContinueDialogNavigator.dismiss(activity)
                activity.actionTimeOver()
                if (GameConditions.isLockScreen(activity)) {
                    EventLogger.sendEventLog("word_search_continue_cancel_lock")
                } else {
                    EventLogger.sendEventLog("word_search_continue_cancel_unlock")
                }
            }
            CrosswordGameContinueViewModel.ContinueEvent.ConfirmEvent -> {
                ContinueDialogNavigator.dismiss(activity)
                if (GameConditions.isLockScreen(activity)) {
                    ToastUtil2.message(
                        activity.getString(R.string.game_time_attack_unlock_screen_to_continue),
                        Toast.LENGTH_LONG
                    )
                    EventLogger.sendEventLog("word_search_continue_lock_screen_toast")
                    val intent = Intent(activity, GameIntroActivity::class.java)
                    activity.startActivity(intent)
                    EventLogger.sendEventLog("word_search_continue_confirm_lock")
                } else {
                    // On an unlocked screen, the reward is requested through the default EventBus,
                    // and no time-over action runs on this path.
                    EventBus.getDefault().post(GameIntroActivity.RewardEvent())
                    EventLogger.sendEventLog("word_search_continue_confirm_unlock")
                }
            }
            else -> {}
        }
    }
}
