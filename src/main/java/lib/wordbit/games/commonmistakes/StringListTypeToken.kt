/*
 * Captures the generic ArrayList<String> type so Gson can deserialize the stored URI list.
 */
package lib.wordbit.games.commonmistakes

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
