/*
 * Collects tutorial events and acts on the crossword activity. CategoryGroup only closes the
 * tutorial dialog. When an ad is available, StartGame grants any claimable hints and the
 * new-season flag, closes the dialog and recreates the activity. Without an ad, it closes the
 * dialog, finishes the activity and posts a game-exit event. The completion callback runs after
 * both handled events, and other events are ignored.
 */
package lib.wordbit.games

import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.GameConditions
import lib.page.core.GameExitEvent
import lib.page.core.util.EventLogger

internal class TutorialStateCollector(
    private val onComplete: () -> Unit,
    private val activity: AlphaCrossActivity
) : FlowCollector<TutorialViewModel.Event> {

    override suspend fun emit(value: TutorialViewModel.Event) = handleTutorialState(value)

    suspend fun handleTutorialState(state:  TutorialViewModel.Event) {
        when (state) {
            TutorialViewModel.Event.CategoryGroup -> {
                TutorialDialogNavigator.dismiss(activity)
                onComplete()
            }
            is TutorialViewModel.Event.StartGame -> {
                if (GameConditions.isAdAvailable()) {
                    if (state.canClaimReward) {
                        EventLogger.sendEventLog("word_search_tutorial_complete_gift_hint")
                        // Three hints of each kind are added, and the tooltip flag is set together
                        // with them.
                        activity.binding.hint.addCount(3)
                        activity.binding.longHint.addCount(3)
                        activity._viewModel.shouldShowTooltip = true
                    }
                    if (state.canClaimNewSeasonReward) {
                        activity._viewModel.shouldShowNewSeasonRewards = true
                    }
                    TutorialDialogNavigator.dismiss(activity)
                    activity.recreate()
                } else {
                    TutorialDialogNavigator.dismiss(activity)
                    activity.finish()
                    EventBus.getDefault().post(GameExitEvent())
                }
                onComplete()
            }
            else -> {}
        }
    }
}
