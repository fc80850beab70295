/*
 * Opens the review-stage activity with the current stage as the "stage" extra, after first waiting
 * for the activity to be resumed.
 */
package lib.wordbit.games

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineScope

class ReviewStageLauncher(
    private val activity: AlphaCrossInfinityActivity
) {
    suspend fun launch(scope: CoroutineScope) {
        // Suspends until the lifecycle is at least RESUMED; if it is destroyed first, this throws
        // and no intent is sent.
        activity.lifecycle
            .withStateAtLeast(Lifecycle.State.RESUMED, NoOpAction)

        activity.activityLauncher.launch(Intent(activity, AlphaCrossReviewInfinityActivity::class.java).apply {
            putExtra("stage", activity.stage.value)
        })
    }
}
