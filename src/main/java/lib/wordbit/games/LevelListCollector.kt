/*
 * Passes the category list to the view model's adapter, running submitList on the main dispatcher
 * whatever the caller's context.
 */
package lib.wordbit.games

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LevelListCollector(private val model: GameSettingsViewModel) {
    suspend fun submitLevelList(levelList: List<GameCategory>) {
        withContext(Dispatchers.Main) {
            model.getAdapter().submitList(levelList)
        }
    }
}
