package lib.wordbit.games

import lib.page.core.OddMean

/**
 * Orders by isAnswered alone, so false sorts before true.
 */
class ScoreComparator : Comparator<OddMean> {
    override fun compare(
        o1: OddMean,
        o2: OddMean
    ): Int = compareValues(o1.isAnswered, o2.isAnswered)
}
