/*
 * Reads the game settings from a SharedPreferences snapshot and writes them into the view model's
 * UI state in one update. It works either as a flow collector or when called directly.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PreferenceStateCollector(private val viewModel: CrosswordGamePauseViewModel) : FlowCollector<SharedPreferences> {
    override suspend fun emit(value: SharedPreferences) {
        invoke(value)
    }

    suspend operator fun invoke(sp: SharedPreferences) {
        // A missing CROSS_DIFF falls back to EASY, and a stored name that matches no Difficulty
        // constant makes valueOf throw IllegalArgumentException.
        val difficulty = AlphaCrossActivity.Difficulty.valueOf(sp.getString("CROSS_DIFF", null) ?: AlphaCrossActivity.Difficulty.EASY.name)
        // Every boolean setting defaults to true when its key is absent.
        val bgmEnabled = sp.getBoolean("BGM_ENABLED", true)
        val effectSoundEnabled = sp.getBoolean("EFFECT_SOUND_ENABLED", true)
        val vibrationEnabled = sp.getBoolean("EFFECT_VIBRATION", true)
        val ttsEnabled = sp.getBoolean("TTS_ENABLED", true)
        val featureExpanded = sp.getBoolean("FEATURE_EXPANDED", true)
        viewModel.mutableStateFlow.update {
            // FEATURE_EXPANDED feeds isSoundAndVibrationOn, the same key FeatureExpandedSaver
            // writes.
            it.copy(
                isBgmOn = bgmEnabled,
                isEffectSoundOn = effectSoundEnabled,
                isVibrationOn = vibrationEnabled,
                isPronunciationOn = ttsEnabled,
                difficulty = difficulty,
                isSoundAndVibrationOn = featureExpanded
            )
        }
    }
}
