/*
 * Persists the chosen pause-screen background type. It logs an analytics event for Default or
 * Custom and writes the type name synchronously with commit. For Custom, it then asks the view
 * model to open image selection through its event channel; other types are only written.
 */
package lib.wordbit.games.infinity

import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType

class BackgroundTypeSaver(
    private val backgroundType: BackgroundImageType,
    private val model: InfinityGamePauseViewModel,
) {

    suspend fun save() {
        val preferences = Prefs.getPreferences()
        when (backgroundType) {
            BackgroundImageType.Default -> {
                EventLogger.sendEventLog("game_infinite_settings_default")
            }
            BackgroundImageType.Custom -> {
                EventLogger.sendEventLog("game_infinite_settings_custom_image")
            }
            else -> {}
        }
        preferences.edit()
            .putString("INFINITY_BACKGROUND_IMAGE_TYPE", backgroundType.name)
            .also {
                if (backgroundType == BackgroundImageType.Default) {
                    // A null value removes the key, so the collector no longer forces Custom from
                    // leftover URIs.
                    it.putString("backgroundImageUris", null)
                }
            }
            .commit()
        if (backgroundType == BackgroundImageType.Custom) {
            model.eventChannel.send(InfinityGamePauseViewModel.Event.SelectImages)
        }
    }

}
