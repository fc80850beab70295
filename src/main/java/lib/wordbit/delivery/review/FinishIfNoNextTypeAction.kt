/*
 * Ends the activity through finishWithAds once nextTypeList returns false, meaning no further
 * type.
 */
package lib.wordbit.delivery.review

class FinishIfNoNextTypeAction(private val activity: ReviewActivity) {
    suspend operator fun invoke() {
        if (!activity.viewModel.nextTypeList()) {
            activity.finishWithAds()
        }
    }
}
