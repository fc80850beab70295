/*
 * Wraps the activity's onAllWordsExhausted handler as a no-argument function value.
 */
package lib.wordbit.games

class AllWordsExhaustedCallback(private val activity: AlphaCrossReviewInfinityActivity) : () -> Unit {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
