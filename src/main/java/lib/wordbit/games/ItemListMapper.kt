package lib.wordbit.games

import lib.page.core.WordMeanItem
import lib.wordbit.data.data3.Item3

class ItemListMapper(private val items: List<Pair<String, Item3>>) : (List<*>) -> List<WordMeanItem>{
    override fun invoke(p1: List<*>): List<WordMeanItem> {
        // The argument is ignored and the mapping always uses the stored items; a null concise text gives an
        // empty set.
        return this.items.map { WordMeanItem(it.first, setOfNotNull(it.second.itemData.conciseText)) }
    }
}
