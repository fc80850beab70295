/*
 * Acts on GameIntroActivity's view model events: each one posts a bus event, finishes the
 * activity, then logs.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger

class IntroEventCollector(
    private val activity: GameIntroActivity,
) : FlowCollector<GameIntroViewModel.RewardEvent> {
    suspend fun handleEvent(event: GameIntroViewModel.RewardEvent) {
        when (event) {
            is GameIntroViewModel.RewardEvent.Close -> {
                // Forwards the Close flag unchanged inside ShowResultEvent.
                EventBus.getDefault().post(GameIntroActivity.ShowResultEvent(event.shouldShowResult))
                activity.finish()
                EventLogger.sendEventLog("word_search_unlock_reward_cancel")

            }
            GameIntroViewModel.RewardEvent.ShowAdEvent -> {
                // Posts RewardEvent with its default type "extend".
                EventBus.getDefault().post(GameIntroActivity.RewardEvent())
                activity.finish()
                EventLogger.sendEventLog("word_search_unlock_reward_call")
            }
        }
    }
    /**
     * Delegation lets the instance serve as the collect target in GameIntroActivity.
     */
    override suspend fun emit(value: GameIntroViewModel.RewardEvent) {
        handleEvent(value)
    }
}
