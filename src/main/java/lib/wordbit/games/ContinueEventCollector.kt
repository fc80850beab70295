/*
 * Handles the two answers from the continue dialog, which arrive as a flow whose emit passes each
 * value to onContinueEvent. Both answers dismiss the dialog first, then either end the run or
 * request a continue. Both also log an event whose name depends on whether the game runs on the
 * lock screen.
 */
package lib.wordbit.games

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.GameConditions
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import org.greenrobot.eventbus.EventBus

internal class ContinueEventCollector(
    private val activity: AlphaCrossInfinityActivity,
) : FlowCollector<CrosswordGameContinueViewModel.ContinueEvent> {

    override suspend fun emit(value: CrosswordGameContinueViewModel.ContinueEvent) {
        onContinueEvent(value)
    }

    suspend fun onContinueEvent(event: CrosswordGameContinueViewModel.ContinueEvent) {
        when (event) {
            CrosswordGameContinueViewModel.ContinueEvent.CancelEvent -> {
                ContinueDialogNavigator.dismiss(activity)

                // Cancel ends the run through the activity's time-over handling.
                activity.actionTimeOver()

                if (GameConditions.isLockScreen(activity)) {
                    EventLogger.sendEventLog("word_search_infinite_continue_cancel_lock")
                } else {
                    EventLogger.sendEventLog("word_search_infinite_continue_cancel_unlock")
                }
            }

            CrosswordGameContinueViewModel.ContinueEvent.ConfirmEvent -> {
                ContinueDialogNavigator.dismiss(activity)

                // On the lock screen a toast is shown and GameIntroActivity is started directly;
                // otherwise a RewardEvent is posted on the default EventBus instead.
                if (GameConditions.isLockScreen(activity)) {
                    ToastUtil2.message(activity.getString(R.string.game_infinity_reward_advance), 1)

                    EventLogger.sendEventLog("word_search_infinite_continue_lock_screen_toast")

                    val intent = Intent(activity, GameIntroActivity::class.java)
                    activity.startActivity(intent)

                    EventLogger.sendEventLog("word_search_infinite_continue_confirm_lock")
                } else {
                    EventBus.getDefault().post(GameIntroActivity.RewardEvent())

                    EventLogger.sendEventLog("word_search_infinite_continue_confirm_unlock")
                }

            }
        }
    }
}
