package lib.wordbit.delivery.review

import androidx.lifecycle.lifecycleScope
import lib.page.core.TextJoiner
import kotlinx.coroutines.Dispatchers
import lib.page.core.d
import lib.page.core.s94

class ShowCountAndMoveNextListener (private val activity: ReviewActivity, private val job: s94) : (() -> Unit) {
    override fun invoke() {
        TextJoiner.show(activity.binding.containerReviewCount)
        // The count is shown synchronously. The job is then handled with N() before the next item
        // loads.
        activity.lifecycleScope.d(Dispatchers.IO) {
            job.N()
            // false is passed explicitly here, whereas ShowCountAndMoveNextAction uses the default
            // argument.
            activity.viewModel.moveToNext(false)
        }
    }
}
