package lib.wordbit.games

import lib.page.core.Prefs

/**
 * Restarts the background music when it is enabled and not already playing.
 */
fun AlphaCrossReviewInfinityActivity.resumeBgm() {
    // A missing BGM_ENABLED setting counts as enabled.
    if (!Prefs.getPreferences().getBoolean("BGM_ENABLED", true)) return
    // Exceptions from the player are swallowed.
    runCatching {
        val player = mediaPlayer
        if (player != null && !player.isPlaying) mediaPlayer?.start()
    }
}
