/*
 * Each collect starts a separate collection of the source.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 빈 목록은 거르고 나머지만 방출하는 Flow. */
class NonEmptyListFlow<T>(private val source: Flow<List<T>>) : Flow<List<T>> {
    /**
     * Emission happens inside the source's collect, so the downstream runs in the same coroutine.
     */
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        source.collect { list ->
            if (list.isNotEmpty()) collector.emit(list)
        }
    }
}
