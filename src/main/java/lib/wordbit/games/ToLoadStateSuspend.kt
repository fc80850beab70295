package lib.wordbit.games

import lib.page.core.SaveManager
import lib.wordbit.games.ChooseGameViewModel.UiState.InfiniteState

internal suspend fun toLoadState(
    level: Level2,
    saveResult: SaveManager.InfinitySave?
): InfiniteState {
        // Without a save, starts at level 1 with zero elapsed time.
        return InfiniteState(
            currentLevel = saveResult?.hBlock ?: 1,
            currentTime = saveResult?.duration ?: 0L,
            levelSetName = level.name
        )
    }
