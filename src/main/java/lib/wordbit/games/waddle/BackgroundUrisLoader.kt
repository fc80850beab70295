package lib.wordbit.games.waddle

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads the URI list stored as JSON; a missing key passes null to Gson, and its null result
 * becomes an empty list.
 */
suspend fun loadUris(preferences: SharedPreferences): ArrayList<String> {
    val type = object : TypeToken<ArrayList<String>>() {}.type
    val json = preferences.getString("WADDLE_BACKGROUND_IMAGE_URIS", null)
    return Gson().fromJson(json, type) ?: arrayListOf()
}
