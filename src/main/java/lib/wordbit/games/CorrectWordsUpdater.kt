/*
 * On true, passes an appender for this cell to the view model's updateCorrectWords; on false it
 * does nothing.
 */
package lib.wordbit.games

import lib.wordbit.games.infinity.FeverCustomGridView

class CorrectWordsUpdater(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val cell: FeverCustomGridView.GridCell
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if(it) {
            activity._viewModel.updateCorrectWords(CorrectWordAppender(cell))
        }
    }

}
