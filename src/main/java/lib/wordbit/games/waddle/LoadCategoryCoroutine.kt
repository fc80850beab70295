/*
 * Reads the first emitted list of word levels and maps each to a GameLevel by id and name.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.first
import lib.wordbit.games.GameLevel
import lib.wordbit.games.WordLevelSource

suspend fun WaddleActivity.loadCategoryCoroutine(): List<GameLevel> {
    val source = WordLevelSource(this)
    return source.observeLevels().first().map { GameLevel(it.id, it.name) }
}
