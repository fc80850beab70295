/*
 * Suspendable wrapper that runs the activity's word-queue initialization when invoked.
 */
package lib.wordbit.games.waddle

private class InitWordQueueCoroutine(private val activity: WaddleActivity) {
	suspend operator fun invoke() {
		activity.executeInitWordQueue()
	}
}
