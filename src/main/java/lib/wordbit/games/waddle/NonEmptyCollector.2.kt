/*
 * Wraps another Flow2 of learning-item lists; collecting it collects the source once through an
 * inner collector that forwards to the caller's collector.
 */
package lib.wordbit.games.waddle

import lib.page.core.Flow2
import lib.page.core.FlowCollector
import lib.wordbit.games.infinity.LearningItem

// Passes on only the lists that contain at least one item.
class NonEmptyCollector(private val source: Flow2<List<@JvmSuppressWildcards LearningItem>>) :
    Flow2<List<@JvmSuppressWildcards LearningItem>> {
    override suspend fun collect(collector: FlowCollector<List<@JvmSuppressWildcards LearningItem>>) {
        // Empty lists are dropped and all other lists keep their order, so if every source list is
        // empty, the downstream collector receives nothing.
        source.collect(object : FlowCollector<List<@JvmSuppressWildcards LearningItem>> {
            override suspend fun emit(value: List<LearningItem>) {
                if (!value.isEmpty()) {
                    collector.emit(value)
                }
            }
        })
    }
}
