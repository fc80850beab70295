package lib.page.core

import lib.page.core.util.EventLogger

/** Told by SettingsRepository once the games' preferences are cleared. */
object ResetHandler {
    fun onPreferencesCleared() {
        EventLogger.sendEventLog("reset_game_settings")
    }
}
