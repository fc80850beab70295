/*
 * Wraps an upstream flow of OddMean lists; each collect passes the downstream collector to
 * upstream wrapped in a SortedEmitCollector.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.OddMean

class FilteringCollector(
    private val upstream: Flow<List<OddMean>>
) : Flow<List<OddMean>> {
    override suspend fun collect(collector: FlowCollector<List<OddMean>>) {
        upstream.collect(SortedEmitCollector(collector))
    }
}
