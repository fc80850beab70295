/*
 * Takes a check result and, only when it is correct, asks the view model to add this grid cell
 * through CorrectWordAppender. An incorrect result changes nothing.
 */
package lib.wordbit.games

import lib.wordbit.games.infinity.FeverCustomGridView

class UpdateCorrectWordsCallback(
    private val activity: AlphaCrossActivity,
    private val item: FeverCustomGridView.GridCell
) :
    (Boolean) -> Unit {
    override fun invoke(correct: Boolean) {
        if (correct) {
            activity._viewModel.updateCorrectWords(
                CorrectWordAppender(item)
            )
        }
    }
}
