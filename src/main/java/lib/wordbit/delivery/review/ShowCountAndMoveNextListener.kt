package lib.wordbit.delivery.review

import androidx.lifecycle.lifecycleScope
import lib.page.core.TextJoiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class ShowCountAndMoveNextListener (private val activity: ReviewActivity, private val job: Job) : (() -> Unit) {
    override fun invoke() {
        TextJoiner.show(activity.binding.containerReviewCount)
        // The count is shown synchronously. The job is then joined before the next item
        // loads.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            job.join()
            // false is passed explicitly here, whereas ShowCountAndMoveNextAction uses the default
            // argument.
            activity.viewModel.moveToNext(false)
        }
    }
}
