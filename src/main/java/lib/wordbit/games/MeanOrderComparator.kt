/*
 * Orders EvenMean items by hasAnswered alone, so unanswered (false) items sort before answered
 * (true) ones.
 */
package lib.wordbit.games

import java.util.Comparator
import lib.page.core.EvenMean

class MeanOrderComparator: Comparator<EvenMean> {

    override fun compare(o1: EvenMean, o2: EvenMean): Int {
        return compareValues(o1.hasAnswered, o2.hasAnswered)
    }
}
