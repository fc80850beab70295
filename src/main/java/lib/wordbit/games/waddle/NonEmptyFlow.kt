/*
 * Flow wrapper that collects the upstream through NonEmptyCollector, so empty item lists never
 * reach the collector passed to collect.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lib.wordbit.games.infinity.LearningItem

private class NonEmptyFlow(private val upstream: Flow<List<LearningItem>>) : Flow<List<LearningItem>> {
	override suspend fun collect(collector: FlowCollector<List<LearningItem>>) {
		upstream.collect(NonEmptyCollector(collector))
	}
}
