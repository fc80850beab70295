/*
 * Shows the given number of correct words as text in the activity's binding.
 */
package lib.wordbit.games

class CorrectWordCountUpdater(
    private val activity: AlphaCrossActivity
) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) {
        activity.binding.correntWordCount.text = count.toString()
    }
}
