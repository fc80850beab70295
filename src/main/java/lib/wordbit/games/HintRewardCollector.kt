/*
 * Handles reward popup events for the hint screen. Each event posts a HintEvent on the EventBus,
 * finishes the activity and logs an analytics name chosen by type. type is an int matched against
 * HintType ordinals.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger
import lib.wordbit.games.HintEvent.HintType

class HintRewardCollector(
    private val activity: GameHintRewardActivity,
    private val type: Int,
) : FlowCollector<GameIntroViewModel.RewardEvent> {
    suspend fun handleEvent(event: GameIntroViewModel.RewardEvent) {
        when (event) {
            is GameIntroViewModel.RewardEvent.Close -> {
                EventBus.getDefault().post(HintEvent(HintType.CANCEL, true))
                activity.finish()
                // Logging happens after finish(). Any type other than the two hint ordinals logs
                // the empty-reward name.
                when(type){
                    HintType.POINT_HINT.ordinal -> EventLogger.sendEventLog("word_search_empty_popup_cancel_hammer")
                    HintType.LINE_HINT.ordinal -> EventLogger.sendEventLog("word_search_empty_popup_cancel_thunder")
                    else -> EventLogger.sendEventLog("word_search_empty_popup_reward_empty")
                }
            }
            GameIntroViewModel.RewardEvent.ShowAdEvent -> {
                // Unknown types post POINT_HINT yet log the empty-reward name. For example, type
                // LINE_HINT.ordinal posts HintEvent(LINE_HINT, true) and logs the thunder name.
                val hintType = when (type) {
                    HintType.POINT_HINT.ordinal -> HintType.POINT_HINT
                    HintType.LINE_HINT.ordinal -> HintType.LINE_HINT
                    else -> HintType.POINT_HINT
                }
                when(type){
                    HintType.POINT_HINT.ordinal -> EventLogger.sendEventLog("word_search_empty_popup_reward_hammer")
                    HintType.LINE_HINT.ordinal -> EventLogger.sendEventLog("word_search_empty_popup_reward_thunder")
                    else -> EventLogger.sendEventLog("word_search_empty_popup_reward_empty")
                }
                EventBus.getDefault().post(HintEvent(hintType, true))
                activity.finish()
            }
        }
    }
    /**
     * Delegating here lets the instance be passed straight to Flow.collect.
     */
    override suspend fun emit(value: GameIntroViewModel.RewardEvent) {
        handleEvent(value)
    }
}
