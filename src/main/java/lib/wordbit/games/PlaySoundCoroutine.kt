/*
 * Asks the activity's sound pool manager to play the given word.
 */
package lib.wordbit.games

suspend fun playSoundCoroutine(activity: AlphaCrossActivity, word: String) {
    activity.soundPoolManager.playWord(word)
}
