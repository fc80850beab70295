/*
 * Sorts each emitted list with MeanOrderComparator before forwarding it; the sort is stable, so
 * items that compare equal keep their order.
 */
package lib.wordbit.games

import lib.page.core.EvenMean
import kotlinx.coroutines.flow.FlowCollector

class SortedMeanCollector(
    private val collector: FlowCollector<List<EvenMean>>
): FlowCollector<List<EvenMean>> {

    override suspend fun emit(value: List<EvenMean>) {
        collector.emit(value.sortedWith(MeanOrderComparator()))
    }
}
