/*
 * Flow collector that forwards each list downstream only when it has elements; empty lists are
 * silently dropped.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyCollector<T>(
    private val downstream: FlowCollector<List<T>>,
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
