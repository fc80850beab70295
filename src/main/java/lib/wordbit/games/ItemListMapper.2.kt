/*
 * Maps each pair of a key and an Item3 to a WordMeanItem that holds the key and that item's words.
 */
package lib.wordbit.games

import lib.page.core.WordMeanItem
import lib.wordbit.data.data3.Item3

class ItemListMapper(
    private val items: List<Pair<String, Item3>>,
) : (List<Pair<String, Item3>>) -> List<WordMeanItem> {
    override fun invoke(it: List<Pair<String, Item3>>): List<WordMeanItem> {
        // Builds the result from the list given at construction.
        return items.map { pair ->
            val set = pair.second.itemData.words().toSet().orEmpty()
            WordMeanItem(pair.first, set)
        }
    }
}
