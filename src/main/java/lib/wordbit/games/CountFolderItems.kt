package lib.wordbit.games

import lib.page.core.SaveManager

class CountFolderItems {
    suspend operator fun invoke(
        grammarMistakesSave: SaveManager.GrammarMistakesSave?,
    ): ChooseGameViewModel.UiState.GrammerState? {
        // No save gives no state; absent lists count as zero.
        if (grammarMistakesSave == null) {
            return null
        }
        val wordCount = grammarMistakesSave.words?.size ?: 0
        val hintCount = grammarMistakesSave.hints?.size ?: 0
        val mistakeCount = grammarMistakesSave.mistakes?.size ?: 0
        // Words and hints share one count, so 5 words and 2 hints give 7.
        return ChooseGameViewModel.UiState.GrammerState(
            wordCount + hintCount,
            mistakeCount,
            grammarMistakesSave.duration,
        )
    }
}
