package lib.wordbit.games

import java.util.Locale
import lib.page.core.HintItem

class ThunderHintFilter(private val query: String) : (HintItem) -> Boolean {
    override fun invoke(item: HintItem): Boolean {
        // Case-insensitive containment check with Locale.ROOT, independent of the device's
        // language settings.
        return item.text.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
    }
}
