package lib.wordbit.delivery.review

import androidx.lifecycle.lifecycleScope
import lib.page.core.TextJoiner
import kotlinx.coroutines.Dispatchers
import lib.page.core.d
import lib.page.core.s94

class ShowCountAndMoveNextAction (private val activity: ReviewActivity, private val job: s94) : (() -> Unit) {
    override fun invoke() {
        TextJoiner.show(activity.binding.containerReviewCount)
        // N() runs on job before moveToNext, so the handling of job happens ahead of advancing.
        activity.lifecycleScope.d(Dispatchers.IO) {
            job.N()
            // moveToNext is called with its default argument, unlike the listener variant, which
            // passes false.
            activity.viewModel.moveToNext()
        }
    }
}
