/*
 * Drops hints matching the current word, ignoring case, from both the hammer and thunder queues.
 */
package lib.wordbit.games

fun filterHintQueues(activity: AlphaCrossInfinityActivity, currentWord: String): Boolean? {
    // hammer 힌트 필터링
    val hammerHintQueue = activity.binding.quizPageFiled.hammerHintQueue
    if (hammerHintQueue.isNotEmpty()) {
        hammerHintQueue.removeAll { it.text.lowercase() == currentWord.lowercase() }
    }

    // thunder 힌트 필터링
    val thunderHintQueue = activity.binding.quizPageFiled.thunderHintQueue
    // Returns whether anything left the thunder queue, or null when it was already empty; hammer
    // removals never affect the result.
    return if (thunderHintQueue.isNotEmpty()) {
        thunderHintQueue.removeAll { it.text.lowercase() == currentWord.lowercase() }
    } else {
        null
    }
}
