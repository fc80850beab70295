/*
 * Handles a wrong line: it reports false to the callback first, then plays the incorrect sound and
 * logs an event.
 */
package lib.wordbit.games

import lib.page.core.util.EventLogger

class WrongLineHandler(
    private val onResult: (Boolean) -> Unit,
    private val activity: AlphaCrossInfinityActivity
) {
    suspend fun handle() {
        onResult(false)
        activity.soundPoolManager.play(SoundPoolManager.SoundEffectType.Incorrect)
        EventLogger.sendEventLog("word_search_infinite_line_wrong")
    }
}
