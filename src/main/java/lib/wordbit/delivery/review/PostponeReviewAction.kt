package lib.wordbit.delivery.review

import android.app.Activity
import lib.page.core.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.util.EventLogger
import lib.wordbit.lockservice.CongratulationReceiver

/**
 * Postpones the review by clearing the learned-until key, logging the postpone and cancelling
 * CongratulationReceiver before closing the task.
 */
class PostponeReviewAction (private val activity: ReviewActivity) {
    suspend operator fun invoke() {
        Prefs.remove("KEY_LEAREND_UNTILL")
        EventLogger.sendEventLog("final_review_" + activity.viewModel.getTypeString(activity.viewModel.currentType) + "_postpone")
        EventLogger.sendEventLog("action_slide_postpone")
        CongratulationReceiver.cancel()

        // The activity is closed inside withContext(Dispatchers.Main). runCatching swallows any failure from
        // setResult or finishAffinity, for example if the activity is already gone.
        withContext(Dispatchers.Main) {
            runCatching {
                activity.setResult(Activity.RESULT_CANCELED)
                // finishAffinity closes every activity in this task, not just the review screen.
                activity.finishAffinity()
            }
        }
    }
}
