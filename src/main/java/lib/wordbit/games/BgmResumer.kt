/*
 * Restarts the activity's media player, unless it is already playing, when the BGM_ENABLED
 * preference is true or unset; any exception from the player is swallowed.
 */
package lib.wordbit.games

import lib.page.core.Prefs

private class BgmResumer(
    private val activity: AlphaCrossActivity,
) {
    fun resume() {
        val sp = Prefs.getPreferences()
        val bgmEnabled = sp.getBoolean("BGM_ENABLED", true)
        if (bgmEnabled) {
            runCatching {
                activity.mediaPlayer?.let {
                    if (!it.isPlaying) it.start()
                }
            }
        }
    }
}
