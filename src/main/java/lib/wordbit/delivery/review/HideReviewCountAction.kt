package lib.wordbit.delivery.review

import lib.page.core.TextJoiner

class HideReviewCountAction (private val activity: ReviewActivity) : (() -> Unit) {
    override fun invoke() {
        // The hint uncovered every word at once, so the count of words revealed one by one goes.
        TextJoiner.hide(activity.binding.containerReviewCount)
    }
}
