/*
 * Reads the stored background image URIs from shared preferences as a JSON string list, and gives
 * back an empty list when nothing is stored.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import com.google.gson.Gson

private object BackgroundUriLoader {
    suspend operator fun invoke(prefs: SharedPreferences): ArrayList<String> {
        val json = prefs.getString("backgroundImageUris", null)
        val type = BackgroundUriListToken().type
        // A missing key skips parsing entirely, and any null result from Gson also falls through
        // to the new empty list below.
        val list = json?.let { Gson().fromJson<ArrayList<String>>(it, type) }
        return list ?: ArrayList()
    }
}
