/*
 * Captures the ArrayList<String> type for Gson, like ObservedUrisTypeToken.
 */
package lib.wordbit.games

import com.google.gson.reflect.TypeToken

class UrisTypeToken : TypeToken<ArrayList<String>>()
