/*
 * Navigation exit path: sets the skip-save flag and clears common-mistakes data, then finishes the
 * activity on the main dispatcher.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.GameDataStore

suspend fun skipSaveAndFinishFromNav(activity: CommonMistakesActivity) {
    activity.shouldSkipSaveData = true
    GameDataStore.clearCommonMistakes()
    withContext(Dispatchers.Main) { activity.finish() }
}
