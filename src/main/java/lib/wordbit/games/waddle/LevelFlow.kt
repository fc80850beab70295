/*
 * Emits the saved current level once, or the configured default level when none is stored, then
 * completes.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.AppSettings
import lib.page.core.Prefs

suspend fun LevelFlow(collector: FlowCollector<Int>) {
    Prefs.getPreferences().also { preferences ->
        collector.emit(
            preferences.getInt(
                "WADDLE_CRR_LEVEL",
                AppSettings.getConfig().defaultLevel
            )
        )
    }
}
