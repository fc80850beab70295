/*
 * Collects the preference stream for the pause view model. Every emitted SharedPreferences is read
 * in full and copied into the model's state, so each change re-reads all settings rather than only
 * the changed key.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType

class PreferenceStateUpdater(private val model: CommonMistakesPauseViewModel) : FlowCollector<SharedPreferences> {
    private suspend fun loadSettings(preferences: SharedPreferences) {
        val bgmEnabled = preferences.getBoolean("BGM_ENABLED", true)
        val effectSoundEnabled = preferences.getBoolean("EFFECT_SOUND_ENABLED", true)
        val effectVibration = preferences.getBoolean("EFFECT_VIBRATION", true)
        val featureExpanded = preferences.getBoolean("FEATURE_EXPANDED", true)
        val prefsValue = preferences.getString("COMMON_MISTAKE_BACKGROUND_IMAGE_TYPE", "Default") ?: "Default"
        // valueOf throws IllegalArgumentException if the stored string names no
        // BackgroundImageType constant.
        val imageType = BackgroundImageType.valueOf(prefsValue)
        val json = preferences.getString("COMMON_MISTAKE_BACKGROUND_IMAGE_URIS", null)
        // With no stored key, json is null, Gson returns null, and the list falls back to empty.
        val uriStrings: ArrayList<String> = Gson().fromJson(json, StringListTypeToken().type) ?: ArrayList()

        model._state.update {
            it.copy(
                bgmEnabled = bgmEnabled,
                effectSoundEnabled = effectSoundEnabled,
                effectVibration = effectVibration,
                featureExpanded = featureExpanded,
                backgroundImageType = when {
                    // A non-empty URI list forces Custom even when the stored type says otherwise;
                    // for example, a stored type of Default with one URI yields Custom.
                    uriStrings.isEmpty() -> imageType
                    else -> BackgroundImageType.Custom
                },
            )
        }
    }

    override suspend fun emit(value: SharedPreferences) {
        loadSettings(value)
    }
}
