/*
 * Writes the correct and maximum counts into the watch field, so 3 and 10 show "3/10".
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

class WatchTextUpdater(private val activity: AlphaCrossReviewInfinityActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.watchField.text = "${activity.correctCount}/${activity.maxCount}"
    }
}
