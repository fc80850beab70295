/*
 * Saves the expanded flag inverted, so callers pass the current state and the stored value becomes
 * its opposite.
 */
package lib.wordbit.games.commonmistakes

import androidx.core.content.edit
import lib.page.core.Prefs

class FeatureExpandedSaver(private val expanded: Boolean) {
    suspend fun save() {
        val preferences = Prefs.getPreferences()
        preferences.edit(commit = true) {
            putBoolean("FEATURE_EXPANDED", !expanded)
        }
    }
}
