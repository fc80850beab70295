package lib.wordbit.games.waddle

import lib.page.core.Flow2
import lib.page.core.FlowCollector
import lib.wordbit.games.infinity.LearningItem

/**
 * Flow wrapper that drops empty list emissions from the upstream before they reach the collector.
 */
private class NonEmptyFlow(private val upstream: Flow2<List<LearningItem>>) : Flow2<List<LearningItem>> {
	override suspend fun collect(collector: FlowCollector<List<LearningItem>>) {
		upstream.collect(NonEmptyCollector(collector))
	}
}
