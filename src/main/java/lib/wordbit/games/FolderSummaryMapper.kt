/*
 * Builds the waddle summary for the selected level from a save: found count, word count, duration
 * and the level's name. A missing save gives null.
 */
package lib.wordbit.games

import lib.page.core.SaveManager

class FolderSummaryMapper(
    private val selectedLevel: GameCategory,
) {
    suspend operator fun invoke(
        waddleSave: SaveManager.WaddleSave?,
    ): ChooseGameViewModel.UiState.WaddleState? {
        if (waddleSave == null) {
            return null
        }
        val displayName: String = selectedLevel.name
        // Null lists count as zero, so a save with no found list and 12 words gives 0 of 12.
        val foundCount = waddleSave.found?.size ?: 0
        val wordCount = waddleSave.wordList?.size ?: 0
        return ChooseGameViewModel.UiState.WaddleState(foundCount, wordCount, waddleSave.duration, displayName)
    }
}
