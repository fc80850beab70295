/*
 * Callback that runs the review-stage launch in the activity's lifecycleScope, so the launch is
 * cancelled if the activity is destroyed.
 */
package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReviewLaunchAction(
    private val activity: AlphaCrossInfinityActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.lifecycleScope.launch {
            ReviewStageLauncher(activity).launch(this)
        }
    }
}
