/*
 * A predicate that matches an Answer whose text contains the query, with both lowercased using the
 * root locale.
 */
package lib.wordbit.games

import java.util.Locale
import lib.page.core.Answer

class HammerHintFilter(private val query: String) : (Answer) -> Boolean {
    override fun invoke(item: Answer): Boolean {
        return item.text.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
    }
}
