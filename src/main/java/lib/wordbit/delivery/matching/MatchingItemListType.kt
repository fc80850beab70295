/*
 * Captures the generic type List<MatchEntry> for Gson, which type erasure would otherwise lose.
 */
package lib.wordbit.delivery.matching

import com.google.gson.reflect.TypeToken
import lib.page.core.MatchEntry

class MatchingItemListType : TypeToken<List<MatchEntry>>()
