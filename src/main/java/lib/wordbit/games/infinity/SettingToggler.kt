/*
 * Flips one stored on/off setting per call, chosen by the feature type, and logs the new value.
 * Each branch reads the current flag, taking true when it is absent, and commits its negation. It
 * then sends an analytics event whose enabled entry carries that new value, and change listeners
 * on the preferences see the write. Feature types without a branch change nothing.
 */
package lib.wordbit.games.infinity

import android.os.Bundle
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

class SettingToggler(
    private val type: InfinityGamePauseViewModel.FeatureType
) {

    suspend fun toggle() {
        val preferences = Prefs.getPreferences()
        when (type) {
            InfinityGamePauseViewModel.FeatureType.BGM -> {
                // With no stored value the default true is read, so the first toggle stores false
                // and logs enabled=false.
                val bgm = preferences.getBoolean("BGM_ENABLED", true)
                // commit writes synchronously, so the new value is stored before the event is
                // logged.
                preferences.edit().putBoolean("BGM_ENABLED", bgm.not()).commit()
                EventLogger.sendEventLog(
                    "game_infinite_settings_bgm_enable",
                    Bundle().also { it.putBoolean("enabled", bgm.not()) }
                )
            }
            InfinityGamePauseViewModel.FeatureType.EffectSound -> {
                val value = preferences.getBoolean("EFFECT_SOUND_ENABLED", true)
                preferences.edit().putBoolean("EFFECT_SOUND_ENABLED", value.not()).commit()
                EventLogger.sendEventLog(
                    "game_infinite_settings_effect_enable",
                    Bundle().also { it.putBoolean("enabled", value.not()) }
                )
            }
            InfinityGamePauseViewModel.FeatureType.Vibration -> {
                val value = preferences.getBoolean("EFFECT_VIBRATION", true)
                preferences.edit().putBoolean("EFFECT_VIBRATION", value.not()).commit()
                EventLogger.sendEventLog(
                    "game_infinite_settings_vibration_enable",
                    Bundle().also { it.putBoolean("enabled", value.not()) }
                )
            }
            InfinityGamePauseViewModel.FeatureType.TTS -> {
                val value = preferences.getBoolean("TTS_ENABLED", true)
                preferences.edit().putBoolean("TTS_ENABLED", value.not()).commit()
                EventLogger.sendEventLog(
                    "game_infinite_settings_tts_enable",
                    Bundle().also { it.putBoolean("enabled", value.not()) }
                )
            }
            else -> {}
        }
    }

}
