/*
 * Flips one boolean preference chosen by feature. For music and vibration it also logs the new
 * value under the key enabled. An unset preference reads as true, so the first toggle stores
 * false.
 */
package lib.wordbit.games

import android.os.Bundle
import androidx.core.content.edit
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

class SettingToggler(private val feature: GameSettingsViewModel.Feature) {
    suspend fun toggle() {
        val s = Prefs.getPreferences()
        when (feature) {
            GameSettingsViewModel.Feature.BGM -> {
                val before = s.getBoolean("BGM_ENABLED", true)
                // commit = true writes synchronously, so the new value is saved before the event
                // is logged.
                s.edit(commit = true) {
                    putBoolean("BGM_ENABLED", !before)
                }
                val bundle = Bundle()
                bundle.putBoolean("enabled", !before)
                EventLogger.sendEventLog("game_main_settings_bgm_enable", bundle)
            }

            // Effect sound is toggled without an analytics event.
            GameSettingsViewModel.Feature.EffectSound -> {
                val before = s.getBoolean("EFFECT_SOUND_ENABLED", true)
                s.edit(commit = true) {
                    putBoolean("EFFECT_SOUND_ENABLED", !before)
                }
            }

            GameSettingsViewModel.Feature.Vibration -> {
                val before = s.getBoolean("EFFECT_VIBRATION", true)
                s.edit(commit = true) {
                    putBoolean("EFFECT_VIBRATION", !before)
                }
                val bundle = Bundle()
                bundle.putBoolean("enabled", !before)
                EventLogger.sendEventLog("game_main_settings_vibration_enable", bundle)
            }
        }
    }
}
