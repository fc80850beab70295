/*
 * Sorts each emitted OddMean list with ScoreComparator before passing it to downstream.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.OddMean

class SortedEmitCollector (private val downstream: FlowCollector<List<OddMean>>
) : FlowCollector<List<OddMean>> {
    override suspend fun emit(value: List<OddMean>) {
        downstream.emit(value.sortedWith(ScoreComparator()))
    }
}
