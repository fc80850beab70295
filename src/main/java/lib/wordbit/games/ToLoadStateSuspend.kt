/*
 * Builds a level's infinite-mode state from its save. A null save or missing fields give stage 1
 * and elapsed 0, and the category is always the level's name.
 */
package lib.wordbit.games

import lib.page.core.SaveManager
import lib.wordbit.games.ChooseGameViewModel.UiState.InfiniteState

internal suspend fun toLoadState(
    level: GameCategory,
    saveResult: SaveManager.InfinitySave?
): InfiniteState {
        return InfiniteState(
            stage = saveResult?.hBlock ?: 1,
            elapsed = saveResult?.duration ?: 0L,
            category = level.name
        )
    }
