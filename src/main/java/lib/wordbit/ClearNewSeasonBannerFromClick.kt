/*
 * Stores zero as the new-season banner's show-until time and saves it synchronously through
 * commit.
 */
package lib.wordbit

import lib.page.core.Prefs

suspend fun clearNewSeasonBannerFromClick() {
    Prefs.getPreferences().edit().apply {
        putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0)
        commit()
    }
}
