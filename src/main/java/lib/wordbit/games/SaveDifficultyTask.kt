/*
 * Stores the Difficulty constant's name, the form PreferenceStateCollector reads back with
 * valueOf.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

/** 선택한 난이도 저장. */
class SaveDifficultyTask(private val difficulty: AlphaCrossActivity.Difficulty) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Prefs.putString("CROSS_DIFF", difficulty.name)
    }
}
