package lib.wordbit.delivery.review

import androidx.lifecycle.lifecycleScope
import lib.page.core.TextJoiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class ShowCountAndMoveNextAction (private val activity: ReviewActivity, private val job: Job) : (() -> Unit) {
    override fun invoke() {
        TextJoiner.show(activity.binding.containerReviewCount)
        // join() waits for job before moveToNext, so the covers are cleared ahead of advancing.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            job.join()
            // moveToNext is called with its default argument, unlike the listener variant, which
            // passes false.
            activity.viewModel.moveToNext()
        }
    }
}
