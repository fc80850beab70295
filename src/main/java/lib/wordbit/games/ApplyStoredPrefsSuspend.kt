/*
 * Reads the first-time flags for each game mode from the given preferences and copies them into
 * the view model's state in one update. Before the common-mistake flag is read, it is forced to
 * true when the configured package string is one of five listed values. Those configurations
 * therefore never show that mode as unplayed.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.update
import lib.page.core.AppSettings

suspend fun applyPrefs(model: ChooseGameViewModel, preferences: SharedPreferences) {
        val hasPlayedTimeAttackBefore =
            preferences.getBoolean("HAS_PLAYED_TIME_ATTACK_BEFORE", false)
        val hasPlayedInfiniteBefore =
            preferences.getBoolean("HAS_PLAYED_INFINITE_BEFORE", false)
        val hasVisitedLeaderBoardBefore =
            preferences.getBoolean("HAS_VISITED_LEADER_BOARD_BEFORE", false)
        val hasPlayedWaddleBefore =
            preferences.getBoolean("HAS_PLAYED_WADDLE_BEFORE", false)

        if (listOf("enkr", "enfr", "entr", "entw", "enes").contains(AppSettings.getConfig().packageString)) {
            // Because commit is true, the value is written to storage before this returns, and the
            // read below gets true for these packages.
            preferences.edit(commit = true) { putBoolean("HAS_PLAYED_COMMON_MISTAKE_BEFORE", true) }
        }
        // For other packages a missing key reads as false, just like the four flags above.
        val hasPlayedCommonMistakeBefore =
            preferences.getBoolean("HAS_PLAYED_COMMON_MISTAKE_BEFORE", false)

        // update reapplies the copy if the state changes at the same time, and every other state
        // field keeps its value.
        model.mutableStateFlow.update {
            it.copy(
                hasPlayedTimeAttackBefore = hasPlayedTimeAttackBefore,
                hasPlayedInfiniteBefore = hasPlayedInfiniteBefore,
                hasVisitedLeaderBoardBefore = hasVisitedLeaderBoardBefore,
                hasPlayedWaddleBefore = hasPlayedWaddleBefore,
                hasPlayedCommonMistakeBefore = hasPlayedCommonMistakeBefore
            )
        }
}
