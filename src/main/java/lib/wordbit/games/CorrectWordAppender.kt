/*
 * Copies the input list and appends the grid cell's value, leaving the original list unchanged.
 */
package lib.wordbit.games

import lib.wordbit.games.infinity.FeverCustomGridView

class CorrectWordAppender(
    private val cell: FeverCustomGridView.GridCell
) : (List<Any?>) -> List<Any?> {

    override fun invoke(list: List<Any?>): List<Any?> {
        return list.toMutableList().also {
            it.add(cell.value)
        }
    }

}
