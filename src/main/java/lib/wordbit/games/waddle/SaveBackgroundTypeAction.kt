/*
 * Stores the chosen background type and logs an event for Default or Custom. For Custom, it
 * notifies the view model only after the write is committed.
 */
package lib.wordbit.games.waddle

import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.games.EditBackgroundViewModel

internal suspend fun saveBackgroundTypeAction(
    imageType: EditBackgroundViewModel.BackgroundImageType,
    model: WaddlePauseViewModel,
) {
    val preferences = Prefs.getPreferences()
    when (imageType) {
        EditBackgroundViewModel.BackgroundImageType.Default -> {
            EventLogger.sendEventLog("game_waddle_settings_default")
        }
        EditBackgroundViewModel.BackgroundImageType.Custom -> {
            EventLogger.sendEventLog("game_waddle_settings_custom_image")
        }
        else -> {}
    }

    val edit =
        preferences
            .edit()
            .putString("WADDLE_BACKGROUND_IMAGE_TYPE", imageType.name)

    if (imageType == EditBackgroundViewModel.BackgroundImageType.Default) {
        // Clearing the URIs matters because any stored list forces the Custom type when settings
        // are loaded.
        edit.putString("WADDLE_BACKGROUND_IMAGE_URIS", null)
    }
    edit.commit()

    // This is sent after commit, so the stored type already reads Custom when receivers react.
    if (imageType == EditBackgroundViewModel.BackgroundImageType.Custom) {
        model._event.send(WaddlePauseViewModel.Event.CustomBackgroundSelected)
    }
}
