/*
 * Wraps a source so each list it emits reaches the collector only if non-empty.
 */
package lib.wordbit.games

import lib.page.core.k43
import lib.page.core.l43

internal class FilteringCollector<T>(
    private val source: k43<List<T>>,
) : k43<List<T>> {
    override suspend fun collect(collector: l43<List<T>>) {
        source.collect(NonEmptyCollector(collector))
    }
}
