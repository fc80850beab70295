/*
 * Removes hints made stale by a found word from the quiz field's hammer and thunder queues, using
 * case-insensitive substring predicates.
 */
package lib.wordbit.games

class HintQueueMatcher(private val activity: AlphaCrossReviewInfinityActivity, private val query: String) {
    // Drops queued hints whose word contains the found word.
    operator fun invoke(): Boolean? {
        val hammerQueue = activity.binding.quizPageFiled.hammerHintQueue
        if (hammerQueue.isNotEmpty()) {
            hammerQueue.removeAll(HammerHintFilter(query))
        }
        val thunderQueue = activity.binding.quizPageFiled.thunderHintQueue
        // Only the thunder queue sets the result: true if something was removed, false if nothing
        // matched, and null when the queue was empty. The result of the hammer removal is
        // discarded.
        return if (thunderQueue.isNotEmpty()) {
            thunderQueue.removeAll(ThunderHintFilter(query))
        } else {
            null
        }
    }
}
