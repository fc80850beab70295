/*
 * Shows a hint, passing the number of words currently in the activity's queue.
 */
package lib.wordbit.games.waddle

private class HintCoroutine(private val activity: WaddleActivity) {
	suspend operator fun invoke() {
		activity.showHint(activity.wordQueue.size)
	}
}
