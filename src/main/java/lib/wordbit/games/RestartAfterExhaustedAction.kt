package lib.wordbit.games

/**
 * An action that passes control to the activity's onAllWordsExhausted.
 */
internal class RestartAfterExhaustedAction(val activity: AlphaCrossInfinityActivity): () -> Unit {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
