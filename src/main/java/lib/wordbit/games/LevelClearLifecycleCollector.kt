/*
 * Calls the refresher each time the activity reaches RESUMED. The call suspends until the
 * lifecycle is destroyed.
 */
package lib.wordbit.games

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LevelClearLifecycleCollector(
    private val activity: AlphaCrossInfinityActivity,
    private val refresher: () -> Unit,
) {
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            refresher()
        }
    }
}
