/*
 * Callback that finishes the activity when the event's shouldFinish is true; the event must be a
 * FinishedReviewState, or the cast throws ClassCastException.
 */
package lib.wordbit.delivery.review

import lib.wordbit.delivery.review.viewmodel.ReviewViewModel

class FinishWhenDoneAction (private val event: ReviewViewModel.ReviewEvent, private val activity: ReviewActivity): (() -> Unit) {
    override fun invoke() {
        if ((event as ReviewViewModel.ReviewEvent.FinishedReviewState).shouldFinish()) {
            activity.finish()
        }
    }
}
