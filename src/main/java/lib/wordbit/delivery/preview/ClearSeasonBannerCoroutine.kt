/*
 * Writes zero to the SHOW_NEW_SEASON_BANNER_UNTIL preference key and commits it synchronously.
 */
package lib.wordbit.delivery.preview

import lib.page.core.Prefs

private fun ClearSeasonBannerCoroutine() {
    //시즌 종료배너 초기화
    val pref = Prefs.getPreferences()

    pref.edit().run {
        putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
        commit()
    }
}
