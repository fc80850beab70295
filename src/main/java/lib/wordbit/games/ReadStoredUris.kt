/*
 * Loads the JSON list of URIs stored under the pair's key from the pair's preferences.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal fun readStoredUris(pair: Pair<SharedPreferences, String?>): ArrayList<String?> {
    val json = pair.first.getString(pair.second, null)
    // A missing key gives a null string, Gson then returns null, and an empty list is used
    // instead.
    return Gson().fromJson<ArrayList<String?>>(
        json,
        object : TypeToken<ArrayList<String?>?>() {}.type
    ) ?: arrayListOf()
}
