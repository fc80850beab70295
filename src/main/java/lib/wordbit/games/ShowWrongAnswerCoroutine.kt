/*
 * Handles a wrong answer by reporting false to the callback first, then playing the incorrect
 * sound and logging a wrong-line event.
 */
package lib.wordbit.games

import lib.page.core.util.EventLogger

suspend fun showWrongAnswerCoroutine(
    callback: ((Boolean) -> Unit),
    activity: AlphaCrossActivity,
) {
    callback(false)
    activity.soundPoolManager.playEffect(SoundPoolManager.SoundEffectType.Incorrect)
    EventLogger.sendEventLog("word_search_line_wrong")
}
