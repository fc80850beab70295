/*
 * Handles tutorial dialog events for the review infinity game. CategoryGroup only dismisses the
 * dialog. StartGame recreates the activity when ads are available; otherwise it finishes with
 * RESULT_CANCELED and posts a GameExitEvent. onComplete runs after both handled events, and null
 * or other events are ignored.
 */
package lib.wordbit.games

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.GameConditions
import lib.page.core.GameExitEvent
import lib.page.core.util.EventLogger
import org.greenrobot.eventbus.EventBus

internal class ReviewInfinityTutorialEventCollector(
    private val onComplete: () -> Unit,
    private val activity: AlphaCrossReviewInfinityActivity,
) : FlowCollector<TutorialViewModel.Event?> {
    override suspend fun emit(value: TutorialViewModel.Event?) {
        when (value) {
            TutorialViewModel.Event.CategoryGroup -> {
                TutorialDialogNavigator.dismiss(activity)
                onComplete()
            }

            is TutorialViewModel.Event.StartGame -> {
                // Ad availability decides whether the game restarts in place or exits entirely.
                if (GameConditions.isAdAvailable()) {
                    if (value.canClaimReward) {
                        EventLogger.sendEventLog("word_search_infinite_tutorial_complete_gift_hint")
                        // Grants three of each hint kind and flags the tooltip before recreate,
                        // and only when the event allows claiming the reward.
                        activity.binding.hint.addCount(3)
                        activity.binding.longHint.addCount(3)
                        activity._viewModel.shouldShowTooltip = true
                    }
                    TutorialDialogNavigator.dismiss(activity)
                    activity.recreate()
                } else {
                    TutorialDialogNavigator.dismiss(activity)
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    EventBus.getDefault().post(GameExitEvent())
                }
                onComplete()
            }

            else -> {}
        }
    }
}
