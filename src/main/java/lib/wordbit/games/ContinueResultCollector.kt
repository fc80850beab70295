/*
 * Reacts to the continue dialog's result. Both results dismiss the dialog first. Cancel ends the
 * game through the activity's time-over path. Confirm either opens GameIntroActivity after a long
 * toast when the lock screen is showing, or posts a RewardEvent on the default EventBus. Each
 * branch logs an event whose name records the lock or unlock state, and a null value does nothing.
 */
package lib.wordbit.games

import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.GameConditions
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import org.greenrobot.eventbus.EventBus

class ContinueResultCollector(private val activity: AlphaCrossReviewInfinityActivity) :
    FlowCollector<CrosswordGameContinueViewModel.ContinueEvent?> {
    override suspend fun emit(value: CrosswordGameContinueViewModel.ContinueEvent?) {
        if (value == CrosswordGameContinueViewModel.ContinueEvent.CancelEvent) {
            ContinueDialogNavigator.dismiss(activity)
            activity.actionTimeOver()
            // Here the lock-screen check only chooses which analytics event name is sent.
            if (GameConditions.isLockScreen(activity)) {
                EventLogger.sendEventLog("word_search_infinite_continue_cancel_lock")
            } else {
                EventLogger.sendEventLog("word_search_infinite_continue_cancel_unlock")
            }
        } else if (value == CrosswordGameContinueViewModel.ContinueEvent.ConfirmEvent) {
            ContinueDialogNavigator.dismiss(activity)
            // On the lock screen a new GameIntroActivity is started instead of posting to the bus,
            // so the two confirm paths never both run.
            if (GameConditions.isLockScreen(activity)) {
                ToastUtil2.message(
                    activity.getString(R.string.game_infinity_reward_advance), Toast.LENGTH_LONG
                )
                EventLogger.sendEventLog("word_search_infinite_continue_lock_screen_toast")

                Intent(activity, GameIntroActivity::class.java).apply {
                    activity.startActivity(this)
                }
                EventLogger.sendEventLog("word_search_infinite_continue_confirm_lock")
            } else {
                EventBus.getDefault().post(GameIntroActivity.RewardEvent())
                EventLogger.sendEventLog("word_search_infinite_continue_confirm_unlock")
            }
        }
    }
}
