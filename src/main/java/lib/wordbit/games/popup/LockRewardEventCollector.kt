/*
 * Handles UI events from the reward view model for WordSearchAddInfoActivity2. Close posts that
 * activity's ShowResultEvent, finishes it and logs a cancel. Continue opens
 * WordSearchAddInfoActivity with the same KEYWORD extra, finishes, and logs, with an extra toast
 * when XpSettings.useXp is true.
 */
package lib.wordbit.games.popup

import android.content.Intent
import lib.page.core.XpSettings
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.games.WordSearchAddInfoViewModel

class LockRewardEventCollector (
    private val activity: WordSearchAddInfoActivity2,
): FlowCollector<WordSearchAddInfoViewModel.UiEvent> {

    override suspend fun emit(value: WordSearchAddInfoViewModel.UiEvent) {
        handleUiEvent(value)
    }

    private suspend fun handleUiEvent(uiEvent: WordSearchAddInfoViewModel.UiEvent){
        // Close is matched by type because it carries shouldShowResult, while Continue is compared
        // by equality, so any other event does nothing.
        if(uiEvent is WordSearchAddInfoViewModel.UiEvent.Close){
            EventBus.getDefault().post(WordSearchAddInfoActivity2.ShowResultEvent(uiEvent.shouldShowResult))
            activity.finish()
            EventLogger.sendEventLog("game_infinite_lock_reward_cancel")
        }else if(uiEvent == WordSearchAddInfoViewModel.UiEvent.Continue){
            val word = activity.intent.getStringExtra("KEYWORD")
            // A missing KEYWORD extra only skips the follow-up activity; the popup still finishes
            // and logs below.
            word?.let {
                Intent(activity, WordSearchAddInfoActivity::class.java).also {
                    it.putExtra("KEYWORD", word)
                    activity.startActivity(it)
                }
            }
            activity.finish()
            if(XpSettings.useXp(activity)){
                EventLogger.sendEventLog("game_infinite_lock_reward_call_toast")
                ToastUtil2.message(R.string.game_infinity_reward_advance, 1)
            }
            EventLogger.sendEventLog("game_infinite_lock_reward_call")
        }
    }
}
