/*
 * Orders pairs of a key and an Item3 by the length of each item's longest word.
 */
package lib.wordbit.games

import lib.wordbit.data.data3.Item3

class WordLengthComparator : java.util.Comparator<Pair<String, Item3>> {
    override fun compare(
        o: Pair<String, Item3>,
        o1: Pair<String, Item3>,
    ): Int {
        val max0 = o.second.itemData.words().maxOfOrNull { it.length }
        val max1 = o1.second.itemData.words().maxOfOrNull { it.length }
        // An item with no words gives null, and compareValues sorts null before any length.
        return compareValues(max0, max1)
    }
}
