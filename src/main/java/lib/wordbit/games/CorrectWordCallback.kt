/*
 * When the flag is true, the view model's correct-word list is replaced with a copy that has this
 * cell's word added. When it is false, nothing happens.
 */
package lib.wordbit.games

class CorrectWordCallback(
    private val activity: AlphaCrossInfinityActivity,
    private val cell: CustomGridView.CorrectLine
) : Function1<Boolean, Unit> {

    override fun invoke(isValid: Boolean) {
        if (isValid) {
            activity._viewModel.updateCorrectWords { prev ->
                prev.toMutableList().apply { add(cell.word) }
            }
        }
    }
}
