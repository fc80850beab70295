package lib.wordbit.games

// Drops the given word from both hint queues; only the thunder queue's result is returned.
suspend fun markHintWordsCoroutine(
    activity: AlphaCrossActivity,
    word: String,
): Boolean? {
    activity.binding.quizPageFiled.hammerHintQueue
        .takeIf { it.isNotEmpty() }
        ?.removeAll(MatchHammerWordPredicate(word))
    // Null when the thunder queue is empty, otherwise whether any matching entry was removed.
    return activity.binding.quizPageFiled.thunderHintQueue
        .takeIf { it.isNotEmpty() }
        ?.removeAll(MatchThunderWordPredicate(word))
}
