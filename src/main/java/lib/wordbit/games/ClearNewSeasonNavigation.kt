package lib.wordbit.games

import lib.page.core.Prefs

suspend fun clearNewSeasonNavigation() {
    // 새 시즌 이동 플래그를 지우고 플레이 기록을 남긴다.
    if (Prefs.getBoolean("NAVIGATE_TO_NEW_SEASON", false)) {
        // Written only when currently true. The played flag is set regardless.
        Prefs.putBoolean("NAVIGATE_TO_NEW_SEASON", false)
    }
    Prefs.putBoolean("HAS_PLAYED_NEW_SEASON_BEFORE", true)
}
