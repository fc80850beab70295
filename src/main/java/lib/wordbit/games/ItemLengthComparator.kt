/*
 * Orders pairs by the longest word in their second element, which must be an Item3.
 */
package lib.wordbit.games

import lib.wordbit.data.data3.Item3

class ItemLengthComparator : Comparator<Pair<*, *>> {

    override fun compare(o1: Pair<*, *>?, o2: Pair<*, *>?): Int {
        // For words ["ab", "abcd"] this gives 4, and null if there are no words; compareValues
        // puts null first.
        val a = (o1!!.second as Item3).itemData.words.maxOfOrNull { it.length }
        val b = (o2!!.second as Item3).itemData.words.maxOfOrNull { it.length }
        return compareValues(a, b)
    }
}
