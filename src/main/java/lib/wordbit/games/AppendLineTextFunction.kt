/*
 * Returns a copy of the list with the activity's current line text appended as a string.
 */
package lib.wordbit.games

class AppendLineTextFunction(private val activity: AlphaCrossActivity) : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> {
        return list.toMutableList().apply {
            add(activity.lineText.toString())
        }
    }
}
