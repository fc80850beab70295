package lib.wordbit.games

class UpdateCorrectWordsCallback(
    private val activity: AlphaCrossActivity,
    private val item: CustomGridView.Item
) :
    (Boolean) -> Unit {
    override fun invoke(correct: Boolean) {
        // Only a correct answer records the item; a wrong one changes nothing.
        if (correct) {
            activity._viewModel.updateCorrectWords(
                AddGridItemFunction(item)
            )
        }
    }
}
