/*
 * Reads the sound, vibration, TTS, panel-expansion and background settings from each
 * SharedPreferences value it receives as a flow collector and copies them into the pause view
 * model's state in one update. emit hands every value to updateFromPreferences; a missing key
 * reads as true for the flags and as Default for the image type.
 */
package lib.wordbit.games.infinity

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType

/**
 * SharedPreference를 View Model로 수집 전달하는 역할
 */
class BackgroundSettingsCollector(
    private val model: InfinityGamePauseViewModel
) : FlowCollector<SharedPreferences> {

    private suspend fun updateFromPreferences(preferences: SharedPreferences) {
        val bgm = preferences.getBoolean("BGM_ENABLED", true)
        val effectSound = preferences.getBoolean("EFFECT_SOUND_ENABLED", true)
        val vibration = preferences.getBoolean("EFFECT_VIBRATION", true)
        val tts = preferences.getBoolean("TTS_ENABLED", true)
        val featureExpanded = preferences.getBoolean("FEATURE_EXPANDED", true)

        // An unknown stored name makes valueOf throw, and a null result from getString falls back
        // to Default.
        var imageType = preferences.getString(
            "INFINITY_BACKGROUND_IMAGE_TYPE",
            "Default"
        )?.let {
            BackgroundImageType.valueOf(it)
        } ?: BackgroundImageType.Default
        // Gson returns null for a null string, so a missing key yields an empty list.
        val backgroundImageUris = preferences.getString(
            "backgroundImageUris",
            null
        ).let { uris ->
            Gson().fromJson<ArrayList<String>>(
                uris,
                StringListTypeToken().type
            ) ?: arrayListOf()
        }
        // Any stored URI overrides the saved type, so the state shows Custom even when the type
        // key says Default; BackgroundTypeSaver removes the URIs when Default is chosen.
        if (backgroundImageUris.isNotEmpty()) {
            imageType = BackgroundImageType.Custom
        }

        // update replaces the state atomically, and copy keeps every field not read here.
        model.mutableStateFlow.update {
            it.copy(
                isBgmOn = bgm,
                isEffectSoundOn = effectSound,
                isVibrationOn = vibration,
                isTtsOn = tts,
                backgroundImageType = imageType,
                isSoundAndVibrationExpanded = featureExpanded
            )
        }
    }

    override suspend fun emit(value: SharedPreferences) {
        updateFromPreferences(value)
    }
}
