/*
 * Captures the generic ArrayList<String> type so Gson can read string lists.
 */
package lib.wordbit.games

import com.google.gson.reflect.TypeToken

class ObservedUrisTypeToken : TypeToken<ArrayList<String>>()
