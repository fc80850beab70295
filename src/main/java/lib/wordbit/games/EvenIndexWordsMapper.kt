/*
 * Builds WordMeanItems from the pairs at even positions and ignores the list it is invoked with;
 * five pairs give items from indices 0, 2 and 4.
 */
package lib.wordbit.games

import lib.page.core.WordMeanItem

class EvenIndexWordsMapper(private val pairs: List<Pair<String, Set<String>>>) :
    Function1<List<WordMeanItem>, List<WordMeanItem>> {
    override operator fun invoke(it: List<WordMeanItem>): List<WordMeanItem> = pairs
        .filterIndexed { i, w -> i % 2 == 0 }
        .map { WordMeanItem(it.first, it.second) }
}
