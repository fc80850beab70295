/*
 * Writes FEATURE_EXPANDED from the given flag and commits it synchronously before returning.
 */
package lib.wordbit.games.waddle

import lib.page.core.Prefs

internal suspend fun setExpanded(isExpanded: Boolean) {
    val preferences = Prefs.getPreferences()
    preferences.edit().putBoolean("FEATURE_EXPANDED", !isExpanded).commit()
}
