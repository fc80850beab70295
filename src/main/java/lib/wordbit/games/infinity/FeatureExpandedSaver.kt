/*
 * Writes the inverse of the given expanded state, so passing true stores false.
 */
package lib.wordbit.games.infinity

import lib.page.core.Prefs

class FeatureExpandedSaver(
    private val expanded: Boolean
) {

    suspend fun save() {
        Prefs.getPreferences().edit()
            .putBoolean("FEATURE_EXPANDED", expanded.not())
            .commit()
    }

}
