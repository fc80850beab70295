/*
 * Reads the background image URI list, stored as JSON under a preferences key. It returns an empty
 * list when nothing is stored or when Gson yields null.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun loadSavedUris(
    sharedPreferences: SharedPreferences
): ArrayList<String> {
    val savedUrisJson = sharedPreferences.getString(
        "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS", null
    )
    // The TypeToken keeps the generic element type, so Gson builds an ArrayList of String.
    return Gson().fromJson<ArrayList<String>>(
        savedUrisJson, object : TypeToken<ArrayList<String>>() {}.type
    ) ?: ArrayList()
}
