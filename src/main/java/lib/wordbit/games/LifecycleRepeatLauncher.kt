/*
 * Runs the block each time the activity reaches RESUMED. The call stays suspended until the
 * lifecycle is destroyed.
 */
package lib.wordbit.games

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatLauncher(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val block: () -> Unit
) {
    suspend fun CoroutineScope.invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { block() }
    }
}
