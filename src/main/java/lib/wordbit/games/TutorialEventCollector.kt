/*
 * Handles tutorial dialog events, fed in as a flow whose emit passes each value to
 * onTutorialEvent. Each event dismisses the tutorial dialog and then calls the supplied onDismiss
 * callback. For StartGame, that callback runs after the activity has been recreated or finished.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.GameExitEvent
import lib.page.core.GameConditions
import lib.page.core.util.EventLogger
import org.greenrobot.eventbus.EventBus

internal class TutorialEventCollector(
    private val onDismiss: () -> Unit,
    private val activity: AlphaCrossInfinityActivity,
) : FlowCollector<TutorialViewModel.Event> {

    override suspend fun emit(value: TutorialViewModel.Event) {
        onTutorialEvent(value)
    }

    suspend fun onTutorialEvent(event: TutorialViewModel.Event) {
        when (event) {
            TutorialViewModel.Event.CategoryGroup -> {
                TutorialDialogNavigator.dismiss(activity)

                onDismiss()
            }

            is TutorialViewModel.Event.StartGame -> {
                // When an ad is available, the activity is recreated; if a reward can be claimed,
                // three is first added to both hint counters and the tooltip flag is set.
                // Otherwise the activity finishes and a GameExitEvent is posted on the default
                // EventBus.
                if (GameConditions.isAdAvailable()) {
                    if (event.canClaimReward) {
                        EventLogger.sendEventLog("word_search_infinite_tutorial_complete_gift_hint")

                        activity.binding.hint.addCount(3)
                        activity.binding.longHint.addCount(3)

                        activity._viewModel.shouldShowTooltip = true
                    }

                    TutorialDialogNavigator.dismiss(activity)

                    activity.recreate()
                } else {
                    TutorialDialogNavigator.dismiss(activity)

                    activity.finish()

                    EventBus.getDefault().post(GameExitEvent())
                }

                onDismiss()
            }
        }
    }
}
