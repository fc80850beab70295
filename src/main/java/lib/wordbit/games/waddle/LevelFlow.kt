package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.kv6
import lib.page.core.sl

/**
 * Emits the stored level once and does not observe later changes.
 */
suspend fun LevelFlow(collector: FlowCollector<Int>) {
    kv6.c().also { preferences ->
        collector.emit(
            preferences.getInt(
                "WADDLE_CRR_LEVEL",
                sl.b.B().c0
            )
        )
    }
}
