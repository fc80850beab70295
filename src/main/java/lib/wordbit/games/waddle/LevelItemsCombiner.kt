/*
 * Forwards each list of word levels as learning items for the given level. mapLatest cancels an
 * unfinished mapping when a newer list arrives, so only the latest list comes through.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import lib.wordbit.games.WordLevelSource
import lib.wordbit.games.infinity.LearningItem

private class LevelItemsCombiner(private val activity: WaddleActivity) {
	suspend operator fun invoke(collector: FlowCollector<List<LearningItem>>, level: Int) {
		collector.emitAll(
			WordLevelSource(activity).observeLevels().mapLatest(
				ItemMappingCoroutine(level)::mapItems
			)
		)
	}
}
