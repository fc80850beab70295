/*
 * Wraps the activity's all-words-exhausted handler as a no-argument function and forwards each
 * call to it.
 */
package lib.wordbit.games

internal class AllWordsExhaustedAction(
    private val activity: AlphaCrossReviewInfinityActivity
) : () -> Unit {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
