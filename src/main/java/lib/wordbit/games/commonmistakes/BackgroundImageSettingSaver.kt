/*
 * Persists the chosen background image type for the common-mistakes game. It logs an analytics
 * event when the type is Default or Custom. For Custom, it then tells the pause view model through
 * its event channel, after the write has been committed.
 */
package lib.wordbit.games.commonmistakes

import androidx.core.content.edit
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType

class BackgroundImageSettingSaver(private val type: BackgroundImageType, private val model: CommonMistakesPauseViewModel) {
    suspend fun save() {
        val preferences = Prefs.getPreferences()

        when (type) {
            BackgroundImageType.Default -> EventLogger.sendEventLog("game_mistake_settings_default")
            BackgroundImageType.Custom -> EventLogger.sendEventLog("game_mistake_settings_custom_image")
            else -> {}
        }

        preferences.edit(commit = true) {
            putString("COMMON_MISTAKE_BACKGROUND_IMAGE_TYPE", type.name)
            // Clearing the URI list matters because the state loader reports Custom whenever that
            // list is non-empty, whatever type is stored.
            if (type == BackgroundImageType.Default) {
                // デフォルトの場合はURI情報を削除
                putString("COMMON_MISTAKE_BACKGROUND_IMAGE_URIS", null)
            }
        }

        if (type == BackgroundImageType.Custom) {
            model._event.send(CommonMistakesPauseViewModel.Event.CustomBackgroundSelected)
        }
    }
}
