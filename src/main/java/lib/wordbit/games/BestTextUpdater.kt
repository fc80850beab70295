/*
 * Shows the given best value as text in the activity's best field.
 */
package lib.wordbit.games

class BestTextUpdater(private val activity: AlphaCrossActivity) {
    suspend fun runBestUpdate(bestValue: Int) {
        activity.binding.bestField.text = bestValue.toString()
    }
}
