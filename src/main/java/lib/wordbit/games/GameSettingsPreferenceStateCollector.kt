/*
 * Receives SharedPreferences snapshots and copies the music, effect-sound, vibration and
 * profile-photo values into the view model's state. Unset flags read as true and an unset photo
 * URL becomes an empty string. update retries the copy if the state changes concurrently.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class GameSettingsPreferenceStateCollector(private val model: GameSettingsViewModel) : FlowCollector<SharedPreferences> {
    override suspend fun emit(value: SharedPreferences) {
        val bgmEnabled = value.getBoolean("BGM_ENABLED", true)
        val effectSoundEnabled = value.getBoolean("EFFECT_SOUND_ENABLED", true)
        val vibrationEnabled = value.getBoolean("EFFECT_VIBRATION", true)
        val profilePhotoUrl = value.getString("PROFILE_PHOTO_URL", null) ?: ""

        model.mutableStateFlow.update { previous ->
            previous.copy(
                isBgmOn = bgmEnabled,
                isEffectOn = effectSoundEnabled,
                isVibrationOn = vibrationEnabled,
                imageUrl = profilePhotoUrl
            )
        }
    }
}
