/*
 * Gives Gson the generic ArrayList<String> type for decoding the URI list.
 */
package lib.wordbit.games.infinity

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
