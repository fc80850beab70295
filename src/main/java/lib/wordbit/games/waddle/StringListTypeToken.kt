/*
 * Carries the ArrayList<String> generic type to Gson, which type erasure would otherwise hide.
 */
package lib.wordbit.games.waddle

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
