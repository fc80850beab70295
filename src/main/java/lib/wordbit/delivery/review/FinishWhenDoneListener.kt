/*
 * Listener that closes the activity when shouldFinish is true; any event other than
 * FinishedReviewState makes the cast throw ClassCastException.
 */
package lib.wordbit.delivery.review

import lib.wordbit.delivery.review.viewmodel.ReviewViewModel

class FinishWhenDoneListener (private val event: ReviewViewModel.ReviewEvent, private val activity: ReviewActivity) :
    (() -> Unit) {
    override fun invoke() {
        if ((event as ReviewViewModel.ReviewEvent.FinishedReviewState).shouldFinish()) {
            activity.finish()
        }
    }
}
