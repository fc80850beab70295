package lib.wordbit.games

import lib.page.core.WordEntry
import lib.wordbit.data.data3.Item3

class ItemListMapper(private val items: List<Pair<String, Item3>>) : (List<*>) -> List<WordEntry>{
    override fun invoke(p1: List<*>): List<WordEntry> {
        // The argument is ignored and the mapping always uses the stored items; null keys give an
        // empty set.
        return this.items.map { WordEntry(it.first, it.second.itemData.keys?.toSet() ?: emptySet()) }
    }
}
