/*
 * Passes the stored position, length, offset and step to the view's applyHint and returns its
 * result.
 */
package lib.wordbit.games

class GridFillCoroutine(
    private val view: CustomGridView,
    private val position: Pair<Int, Int>,
    private val length: Int,
    private val offset: Int,
    private val step: Int
) {
    suspend operator fun invoke() = view.applyHint(position.first, position.second, length, offset, step)
}
