/*
 * Captures the list-of-strings generic type so Gson can deserialize string lists.
 */
package lib.wordbit.games

import com.google.gson.reflect.TypeToken

internal class BackgroundUriListToken : TypeToken<ArrayList<String>>()
