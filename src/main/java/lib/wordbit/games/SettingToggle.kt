/*
 * Flips one of four boolean sound and feedback settings in Prefs, chosen by the Feature passed in,
 * and logs the new value. Each branch reads the current value with a default of true, writes its
 * negation, and then sends an event whose enabled parameter equals the stored value. Any other
 * Feature leaves Prefs unchanged.
 */
package lib.wordbit.games

import androidx.core.content.edit
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

class SettingToggle(private val feature: lib.wordbit.games.CrosswordGamePauseViewModel.Feature) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sp = Prefs.getPreferences()
        when (feature) {
            lib.wordbit.games.CrosswordGamePauseViewModel.Feature.EffectSound -> {
                // The default matches PreferenceStateCollector, so a key that was never set reads
                // true, and the first toggle stores false and logs enabled=false.
                val enabled = sp.getBoolean("EFFECT_SOUND_ENABLED", true)
                // commit = true writes synchronously, so the value is stored before the event is
                // logged.
                sp.edit(commit = true) { putBoolean("EFFECT_SOUND_ENABLED", !enabled) }
                EventLogger.sendEventLog("game_main_settings_effect_enable", bundleOf("enabled" to !enabled))
            }
            lib.wordbit.games.CrosswordGamePauseViewModel.Feature.Vibration -> {
                val enabled = sp.getBoolean("EFFECT_VIBRATION", true)
                sp.edit(commit = true) { putBoolean("EFFECT_VIBRATION", !enabled) }
                EventLogger.sendEventLog("game_main_settings_vibration_enable", bundleOf("enabled" to !enabled))
            }
            lib.wordbit.games.CrosswordGamePauseViewModel.Feature.BGM -> {
                val enabled = sp.getBoolean("BGM_ENABLED", true)
                sp.edit(commit = true) { putBoolean("BGM_ENABLED", !enabled) }
                EventLogger.sendEventLog("game_main_settings_bgm_enable", bundleOf("enabled" to !enabled))
            }
            lib.wordbit.games.CrosswordGamePauseViewModel.Feature.TTS -> {
                val enabled = sp.getBoolean("TTS_ENABLED", true)
                sp.edit(commit = true) { putBoolean("TTS_ENABLED", !enabled) }
                EventLogger.sendEventLog("game_main_settings_tts_enable", bundleOf("enabled" to !enabled))
            }
            else -> Unit
        }
    }
}
