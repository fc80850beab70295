/*
 * Captures the generic type ArrayList of String so that Gson can deserialize JSON into it.
 */
package lib.wordbit.games

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class StringListTypeToken : TypeToken<ArrayList<String>>()
