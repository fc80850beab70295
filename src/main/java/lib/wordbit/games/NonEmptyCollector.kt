package lib.wordbit.games

import lib.page.core.l43

/**
 * Drops empty lists so the downstream collector only ever receives lists with at least one
 * element.
 */
internal class NonEmptyCollector<T>(
    private val downstream: l43<List<T>>,
) : l43<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
