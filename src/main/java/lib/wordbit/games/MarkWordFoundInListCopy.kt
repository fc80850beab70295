/*
 * Returns a copy of the WordMeanItem list with the first entry matching the lowercased target word
 * set to found.
 */
package lib.wordbit.games

import lib.page.core.WordMeanItem

class MarkWordFoundInListCopy(private val word: String) : Function1<List<WordMeanItem>, List<WordMeanItem>> {
    override operator fun invoke(list: List<WordMeanItem>): List<WordMeanItem> {
        val ms = list.map { it.copy() }
            .toMutableList()

        // The target is lowercased but item words are compared unchanged; with no match
        // indexOfFirst yields -1.
        val index = ms
            .indexOfFirst { it.word == word.lowercase() }
        // For -1, getOrNull returns null, so the let block is skipped and the copy is returned
        // unchanged.
        val x = ms.getOrNull(index)

        x?.let {
            ms[index] = it.copy(isFound = true)
        }

        return ms.toList()
    }
}
