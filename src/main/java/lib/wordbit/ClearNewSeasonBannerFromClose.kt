/*
 * Gives the close path the same reset: the banner's show-until time is zeroed and committed
 * synchronously.
 */
package lib.wordbit

import lib.page.core.Prefs

suspend fun clearNewSeasonBannerFromClose() {
    Prefs.getPreferences().edit().apply {
        putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0)
        commit()
    }
}
