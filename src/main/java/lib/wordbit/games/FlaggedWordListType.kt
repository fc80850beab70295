/*
 * Gson type token that keeps the generic List<FlaggedWord> type for deserialization.
 */
package lib.wordbit.games

import com.google.gson.reflect.TypeToken

class FlaggedWordListType : TypeToken<List<FlaggedWord>>() {
}
