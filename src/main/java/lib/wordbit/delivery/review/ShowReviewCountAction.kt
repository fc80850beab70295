/*
 * Callback that only shows the review count container through TextJoiner.show.
 */
package lib.wordbit.delivery.review

import lib.page.core.TextJoiner

class ShowReviewCountAction (private val activity: ReviewActivity) : (() -> Unit) {
    override fun invoke() {
        TextJoiner.show(activity.binding.containerReviewCount)
    }
}
