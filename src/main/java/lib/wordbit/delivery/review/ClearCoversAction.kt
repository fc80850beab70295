/*
 * Suspending action that only delegates to the view model's clearCovers.
 */
package lib.wordbit.delivery.review

class ClearCoversAction(private val activity: ReviewActivity) {
    suspend operator fun invoke() {
        activity.viewModel.clearCovers()
    }
}
