/*
 * Deletes one URI from the JSON list stored for the current background kind, then writes the list
 * back.
 */
package lib.wordbit.games

import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lib.page.core.Prefs
import lib.wordbit.games.EditBackgroundViewModel.BackgroundKind

internal suspend fun EditBackgroundViewModel.removeUriFromPrefs(uri: String?) {
    // Each kind keeps its own list, using the same keys as resolvePrefKey.
    val prefKey = when (_state.value.type) {
        BackgroundKind.Infinite -> "backgroundImageUris"
        BackgroundKind.Waddle -> "WADDLE_BACKGROUND_IMAGE_URIS"
        BackgroundKind.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS"
    }

    val sharedPrefs = Prefs.getPreferences()
    val json = sharedPrefs.getString(prefKey, null)
    val gson = Gson()
    val uris = gson.fromJson<ArrayList<String?>>(
        json,
        object : TypeToken<ArrayList<String?>?>() {}.type
    ) ?: arrayListOf()

    // Only the first match is removed, and an absent URI still causes a rewrite.
    uris.remove(uri)

    val updatedJson = gson.toJson(uris)
    // commit = true writes synchronously before returning.
    sharedPrefs.edit(commit = true) { putString(prefKey, updatedJson) }
}
