/*
 * A predicate applied to the thunder hint queue that matches an Answer whose text contains the
 * query, ignoring case through root-locale lowercasing.
 */
package lib.wordbit.games

import java.util.Locale
import lib.page.core.Answer

class ThunderHintFilter(private val query: String) : (Answer) -> Boolean {
    override fun invoke(item: Answer): Boolean {
        return item.text.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
    }
}
