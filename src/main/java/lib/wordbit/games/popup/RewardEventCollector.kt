/*
 * Serves WordSearchAddInfoActivity. Close posts a ShowResultEvent and Continue posts a RewardEvent
 * carrying the KEYWORD extra. Both branches finish the activity before logging, and unlike
 * LockRewardEventCollector no new activity is started here.
 */
package lib.wordbit.games.popup

import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger
import lib.wordbit.games.WordSearchAddInfoViewModel

/**
 * Turns view-model UI events into posts through EventBus, finishes the activity and logs, with log
 * names chosen by alreadyUnlocked.
 */
class RewardEventCollector (
    private val activity: WordSearchAddInfoActivity,
    private val alreadyUnlocked : Boolean
): FlowCollector<WordSearchAddInfoViewModel.UiEvent> {

    override suspend fun emit(value: WordSearchAddInfoViewModel.UiEvent) {
        handleUiEvent(value)
    }

    private suspend fun handleUiEvent(uiEvent: WordSearchAddInfoViewModel.UiEvent){
        if(uiEvent is WordSearchAddInfoViewModel.UiEvent.Close){
            EventBus.getDefault().post(WordSearchAddInfoActivity.ShowResultEvent(uiEvent.shouldShowResult))
            activity.finish()

            // alreadyUnlocked only picks the log name, so with true this sends
            // game_infinite_af_unlock_reward_cancel; posting and finishing are the same either
            // way.
            if(alreadyUnlocked){
                EventLogger.sendEventLog("game_infinite_af_unlock_reward_cancel")
            }else{
                EventLogger.sendEventLog("game_infinite_unlock_reward_cancel")
            }
        }else if(uiEvent == WordSearchAddInfoViewModel.UiEvent.Continue){
            val word = activity.intent.getStringExtra("KEYWORD")
            // Without a KEYWORD extra no RewardEvent is posted, yet the activity still finishes
            // and logs the call event.
            word?.let {
                EventBus.getDefault().post(WordSearchAddInfoActivity.RewardEvent(it))
            }
            activity.finish()

            if(alreadyUnlocked){
                EventLogger.sendEventLog("game_infinite_af_unlock_reward_call")
            }else{
                EventLogger.sendEventLog("game_infinite_unlock_reward_call")
            }
        }
    }
}
