/*
 * Turns each emitted SharedPreferences object into a state update on the pause view model. Every
 * emission rereads all sound, vibration, hint, expansion and background keys and merges them in
 * one update call.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import lib.wordbit.games.EditBackgroundViewModel

class BackgroundSettingsCollector(
    private val model: WaddlePauseViewModel,
) : FlowCollector<SharedPreferences> {
    override suspend fun emit(value: SharedPreferences) {
        loadBackgroundSettings(value)
    }

    private suspend fun loadBackgroundSettings(preferences: SharedPreferences) {
        // Absent keys default to true, matching the defaults toggleSetting reads.
        val bgmEnabled = preferences.getBoolean("BGM_ENABLED", true)
        val effectSoundEnabled = preferences.getBoolean("EFFECT_SOUND_ENABLED", true)
        val effectVibration = preferences.getBoolean("EFFECT_VIBRATION", true)
        val waddleShowHint = preferences.getBoolean("WADDLE_SHOW_HINT", true)

        // A missing key yields the Default name, but a stored name that matches no enum constant
        // makes valueOf throw out of emit.
        val backgroundImageType =
            preferences
                .getString(
                    "WADDLE_BACKGROUND_IMAGE_TYPE",
                    EditBackgroundViewModel.BackgroundImageType.Default.name,
                )?.let { name -> EditBackgroundViewModel.BackgroundImageType.valueOf(name) }
                ?: EditBackgroundViewModel.BackgroundImageType.Default

        val isExpanded = preferences.getBoolean("FEATURE_EXPANDED", true)

        val bgImageListJson = preferences.getString("WADDLE_BACKGROUND_IMAGE_URIS", null)
        // Gson returns null for a null JSON string, and the elvis turns that into an empty list.
        // After a Default save clears the URIs key, the list is empty, so the stored type is used
        // as is.
        val bgImageList =
            Gson().fromJson<ArrayList<String>>(bgImageListJson, StringListTypeToken().type) ?: arrayListOf<String>()

        model._state.update {
            it.copyWith(
                bgmEnabled = bgmEnabled,
                effectSoundEnabled = effectSoundEnabled,
                effectVibration = effectVibration,
                showHint = waddleShowHint,
                // A stored custom image list forces the Custom background type.
                backgroundImageType = if (bgImageList.isEmpty()) backgroundImageType else EditBackgroundViewModel.BackgroundImageType.Custom,
                isExpanded = isExpanded,
            )
        }
    }
}
