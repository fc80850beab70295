/*
 * Streams the observed levels, marks the selected level through mapLevelItems, and emits that
 * level to the collector, or null when none matches infinityLevel.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

suspend fun buildLevelList(
    levelsFlow: WordLevelSource,
    flowCollector: FlowCollector<GameCategory?>,
    infinityLevel: Int
) {
    flowCollector.emitAll(
        flow = levelsFlow.observeLevels()
            .map { mapLevelItems(it, infinityLevel) }
            .map { findSelected(it) }
    )
}
