/*
 * Reads the common-mistakes record from the game data store and ignores the signal.
 */
package lib.wordbit.games

import lib.page.core.GameDataStore

class LoadDefaultFolder {
    suspend operator fun invoke(signal: Unit): GameDataStore.CommonMistakesData? {
        return GameDataStore.loadCommonMistakes()
    }
}
