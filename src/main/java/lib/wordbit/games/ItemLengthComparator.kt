package lib.wordbit.games

import lib.page.core.ku5
import lib.wordbit.data.data3.Item3

/**
 * Orders entries by the length of their longest word, e.g. ["ab","abcd"] gives 4.
 */
class ItemLengthComparator : Comparator<ku5<*, *>> {

    /**
     * Both arguments must be non-null and hold an Item3, otherwise this throws.
     */
    override fun compare(o1: ku5<*, *>?, o2: ku5<*, *>?): Int {
        val a = (o1!!.d() as Item3).itemData.words.maxOfOrNull { it.length }
        val b = (o2!!.d() as Item3).itemData.words.maxOfOrNull { it.length }
        // An empty word list gives null, which compareValues sorts before any length.
        return compareValues(a, b)
    }
}
