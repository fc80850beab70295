/*
 * Reads the saved infinity level and falls back to the configured default when none is stored.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import lib.page.core.AppSettings

internal suspend fun loadInfinityLevel(preferences: SharedPreferences): Int {
    val settings = AppSettings.getConfig()
    val savedLevel = preferences.getInt("WORD_SEARCH_INFINITY_CRR_LEVEL", settings.defaultLevel)
    // The saved level is replaced by the default only when the package string contains "entr" and
    // the level is in infinityLevels.
    return savedLevel.takeIf { "entr" !in settings.packageString || it !in settings.infinityLevels }
        ?: settings.defaultLevel
}
