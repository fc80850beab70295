/*
 * Loads a level's infinity save from a file named by its id, so id 3 reads
 * word_search_infinity_3.bin.
 */
package lib.wordbit.games

import lib.page.core.SaveManager

internal suspend fun loadLevelFile( level: GameCategory): SaveManager.InfinitySave? {
        return SaveManager.getInfinitySave("word_search_infinity_${level.id}.bin")
    }
