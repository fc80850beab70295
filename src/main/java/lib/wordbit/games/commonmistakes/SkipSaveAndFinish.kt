/*
 * Sets the activity's skip-save flag and clears the stored common-mistakes game data. It then
 * finishes the activity on the main dispatcher.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.GameDataStore

suspend fun skipSaveAndFinish(activity: CommonMistakesActivity) {
    activity.shouldSkipSaveData = true
    GameDataStore.clearCommonMistakes()
    // Switches to the main dispatcher for finish, whatever dispatcher called this.
    withContext(Dispatchers.Main) { activity.finish() }
}
