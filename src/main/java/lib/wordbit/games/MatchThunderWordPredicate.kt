/*
 * Tests whether a WordMeanItem's word equals the given word once both sides are lowercased.
 */
package lib.wordbit.games

import lib.page.core.WordMeanItem

class MatchThunderWordPredicate(private val word: String) : Function1<WordMeanItem, Boolean> {
    override operator fun invoke(item: WordMeanItem): Boolean {
        return word.lowercase() == item.word.lowercase()
    }
}
