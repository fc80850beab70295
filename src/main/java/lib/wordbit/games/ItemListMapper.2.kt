package lib.wordbit.games

import lib.page.core.WordEntry
import lib.wordbit.data.data3.Item3

class ItemListMapper(
    private val items: List<Pair<String, Item3>>,
) : (List<Pair<String, Item3>>) -> List<WordEntry> {
    override fun invoke(it: List<Pair<String, Item3>>): List<WordEntry> {
        // Each pair becomes an entry keyed by its first value. Duplicate words collapse into one
        // set.
        return items.map { pair ->
            val set = pair.second.itemData.words().toSet().orEmpty()
            WordEntry(pair.first, set)
        }
    }
}
