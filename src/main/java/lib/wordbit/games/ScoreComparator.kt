package lib.wordbit.games

import lib.page.core.SortEntry

class ScoreComparator : Comparator<SortEntry> {
    /**
     * Ascending by sortKey(); compareValues places a null key before any other.
     */
    override fun compare(
        o1: SortEntry,
        o2: SortEntry
    ): Int = compareValues(o1.sortKey(), o2.sortKey())
}
