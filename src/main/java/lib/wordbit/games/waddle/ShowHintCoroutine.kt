/*
 * Shows a hint, passing the current size of the word queue.
 */
package lib.wordbit.games.waddle

suspend fun WaddleActivity.showHintCoroutine() {
    showHint(wordQueue.size)
}
