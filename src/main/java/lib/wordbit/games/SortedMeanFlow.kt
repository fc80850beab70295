/*
 * Wraps a flow so that every collector receives each list already sorted, with unanswered meanings
 * first, by collecting through SortedMeanCollector.
 */
package lib.wordbit.games

import lib.page.core.EvenMean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedMeanFlow(
    private val flow: Flow<List<EvenMean>>
): Flow<List<EvenMean>> {

    override suspend fun collect(collector: FlowCollector<List<EvenMean>>) {
        flow.collect(SortedMeanCollector(collector))
    }
}
