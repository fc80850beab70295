/*
 * Emits the saved waddle level once, falling back to the app config's default level when no level
 * has been stored.
 */
package lib.wordbit.games.waddle

import lib.page.core.AppSettings
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.Prefs

private class LevelFlowEmitter(private val collector: FlowCollector<Int>) {
    suspend operator fun invoke() {
        val level = Prefs.getPreferences().getInt("WADDLE_CRR_LEVEL", AppSettings.getConfig().defaultLevel)
        collector.emit(level)
    }
}
