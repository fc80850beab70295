/*
 * Suspending action that advances the view model by calling moveToNext(false).
 */
package lib.wordbit.delivery.review

class MoveToNextCoroutine (private val activity: ReviewActivity) {
    suspend operator fun invoke() {
        activity.viewModel.moveToNext(false)
    }
}
