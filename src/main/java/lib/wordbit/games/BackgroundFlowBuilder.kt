/*
 * Wraps a BackgroundImageCycler in a cold flow and forwards every item it emits into the given
 * collector, so cycling runs only while collected.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class BackgroundFlowBuilder(private val scope: CoroutineScope) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, items: ArrayList<Any?>) {
        collector.emitAll(flow { BackgroundImageCycler(items, scope).invoke(this) })
    }
}
