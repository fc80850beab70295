/*
 * Flips one on/off setting in shared preferences and logs the new value. Each branch reads the
 * current flag with a default of true and commits its negation synchronously. It then sends an
 * analytics event whose bundle carries the new state under "enabled".
 */
package lib.wordbit.games.commonmistakes

import android.os.Bundle
import androidx.core.content.edit
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

class ToggleSettingSaver(private val setting: CommonMistakesPauseViewModel.Feature) {
    suspend fun save() {
        val preferences = Prefs.getPreferences()
        when (setting) {
            CommonMistakesPauseViewModel.Feature.BGM -> {
                // Example: with BGM_ENABLED never written, the read gives true, false is
                // committed, and the event logs enabled=false; a second call writes true.
                val bgmEnabled = preferences.getBoolean("BGM_ENABLED", true)
                preferences.edit(commit = true) { putBoolean("BGM_ENABLED", !bgmEnabled) }
                val bundle = Bundle()
                bundle.putBoolean("enabled", !bgmEnabled)
                EventLogger.sendEventLog("game_waddle_settings_bgm_enable", bundle)
            }
            CommonMistakesPauseViewModel.Feature.EffectSound -> {
                val effectSoundEnabled = preferences.getBoolean("EFFECT_SOUND_ENABLED", true)
                preferences.edit(commit = true) { putBoolean("EFFECT_SOUND_ENABLED", !effectSoundEnabled) }
                val bundle = Bundle()
                bundle.putBoolean("enabled", !effectSoundEnabled)
                EventLogger.sendEventLog("game_waddle_settings_effect_enable", bundle)
            }
            CommonMistakesPauseViewModel.Feature.Vibration -> {
                val effectVibration = preferences.getBoolean("EFFECT_VIBRATION", true)
                preferences.edit(commit = true) { putBoolean("EFFECT_VIBRATION", !effectVibration) }
                val bundle = Bundle()
                bundle.putBoolean("enabled", !effectVibration)
                EventLogger.sendEventLog("game_waddle_settings_vibration_enable", bundle)
            }
            // TTS is logged under the hint event name, and the state loader does not read
            // TTS_ENABLED, so this write triggers a reload that leaves the state unchanged.
            CommonMistakesPauseViewModel.Feature.TTS -> {
                val ttsEnabled = preferences.getBoolean("TTS_ENABLED", true)
                preferences.edit(commit = true) { putBoolean("TTS_ENABLED", !ttsEnabled) }
                val bundle = Bundle()
                bundle.putBoolean("enabled", !ttsEnabled)
                EventLogger.sendEventLog("game_waddle_settings_hint_enable", bundle)
            }
            else -> {}
        }
    }
}
