/*
 * Shows progress as the correct count over the max count, for example 3/10.
 */
package lib.wordbit.games

class WatchFieldUpdater(private val activity: AlphaCrossReviewInfinityActivity) {
    operator fun invoke() {
        activity.binding.watchField.text = "${activity.correctCount}/${activity.maxCount}"
    }
}
