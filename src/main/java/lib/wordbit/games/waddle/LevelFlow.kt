package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.Prefs
import lib.page.core.sl

/**
 * Emits the stored level once and does not observe later changes.
 */
suspend fun LevelFlow(collector: FlowCollector<Int>) {
    Prefs.getPreferences().also { preferences ->
        collector.emit(
            preferences.getInt(
                "WADDLE_CRR_LEVEL",
                sl.b.B().c0
            )
        )
    }
}
