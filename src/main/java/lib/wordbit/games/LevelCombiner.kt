/*
 * On each update of the level list, marks selection and study flags for the given level, then
 * emits the selected category, or null when none matches.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class LevelCombiner(
    private val levelSource: WordLevelSource,
) {
    suspend operator fun invoke(collector: FlowCollector<GameCategory?>, level: Int) {
        val flow = levelSource.observeLevels()
            .map { MapLevelSelection(level)(it) }
            .map { FindSelectedItem()(it) }
        collector.emitAll(flow)
    }
}
