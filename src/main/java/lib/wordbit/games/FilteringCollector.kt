package lib.wordbit.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    /**
     * Every upstream value passes through SortedEmitCollector before the downstream collector
     * receives it.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SortedEmitCollector(collector))
    }
}
