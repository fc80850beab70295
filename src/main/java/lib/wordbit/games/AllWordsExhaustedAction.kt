/*
 * A no-argument callback that, when invoked, forwards to the activity's handler for all words
 * being exhausted.
 */
package lib.wordbit.games

class AllWordsExhaustedAction(private val activity: AlphaCrossInfinityActivity) :
    () -> Unit {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
