/*
 * Turns the stored common-mistakes record into the grammar summary for the game chooser by
 * counting its correct and total lists, and gives null when there is no record.
 */
package lib.wordbit.games

import lib.page.core.GameDataStore

class CountFolderItems {
    suspend operator fun invoke(
        commonMistakesData: GameDataStore.CommonMistakesData?,
    ): ChooseGameViewModel.UiState.GrammerState? {
        if (commonMistakesData == null) {
            return null
        }
        // A null list counts as zero, so a record with no correct list and 20 total items gives 0
        // of 20.
        val correctCount = commonMistakesData.correctList?.size ?: 0
        val totalCount = commonMistakesData.totalList?.size ?: 0
        return ChooseGameViewModel.UiState.GrammerState(
            correctCount,
            totalCount,
            commonMistakesData.duration,
        )
    }
}
