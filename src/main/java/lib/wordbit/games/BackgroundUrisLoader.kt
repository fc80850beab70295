/*
 * Reads a JSON list of background image URIs from preferences and returns an empty list when
 * nothing is stored.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.ArrayList

internal suspend fun SharedPreferences.invoke(): ArrayList<String> =
    Gson().fromJson<ArrayList<String>>(getString("backgroundImageUris", null), StringListTypeToken().type) ?: arrayListOf()
