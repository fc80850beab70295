/*
 * Writes zero to the new-season banner's show-until preference. It commits synchronously instead
 * of applying in the background.
 */
package lib.wordbit.games

import androidx.core.content.edit
import lib.page.core.Prefs

class ClearSeasonBannerTask {
    suspend fun run() {
        Prefs.getPreferences().edit(commit = true) {
            putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
        }
    }
}
