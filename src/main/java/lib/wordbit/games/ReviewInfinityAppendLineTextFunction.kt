package lib.wordbit.games

/**
 * Returns a copy of the list with the activity's current line text appended.
 */
class ReviewInfinityAppendLineTextFunction(
    private val activity: AlphaCrossReviewInfinityActivity,
) : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> {
        // Input list stays unchanged; current line text becomes the last element.
        return list.toMutableList().apply { add(activity.lineText.toString()) }
    }
}
