/*
 * Collector wrapper that passes item lists downstream and drops empty ones, so the downstream
 * collector never sees an empty list.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.FlowCollector
import lib.wordbit.games.infinity.LearningItem

internal class NonEmptyCollector(
	private val collector: FlowCollector<List<LearningItem>>
) : FlowCollector<List<LearningItem>> {
	override suspend fun emit(value: List<LearningItem>) {
		if (value.isNotEmpty()) {
			collector.emit(value)
		}
	}
}
