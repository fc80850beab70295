package lib.wordbit.games

import java.util.Locale
import lib.page.core.HintItem

class HammerHintFilter(private val query: String) : (HintItem) -> Boolean {
    override fun invoke(item: HintItem): Boolean {
        // Case-insensitive substring match, lowercased with Locale.ROOT so the device language
        // cannot change the result.
        return item.text.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
    }
}
