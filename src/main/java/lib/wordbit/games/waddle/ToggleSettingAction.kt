/*
 * Flips one boolean pause-menu preference chosen by the feature, commits it synchronously, then
 * logs an event carrying the new value. Features with no matching branch change nothing.
 */
package lib.wordbit.games.waddle

import android.os.Bundle
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

internal suspend fun toggleSetting(type: WaddlePauseViewModel.PauseFeature) {
    val preferences = Prefs.getPreferences()
    when (type) {
        WaddlePauseViewModel.PauseFeature.BGM -> {
            // The default true matches the loader, so an absent key reads as on. Toggling then
            // stores false and logs enabled=false.
            val enabled = preferences.getBoolean("BGM_ENABLED", true)
            val edit = preferences.edit().putBoolean("BGM_ENABLED", !enabled)
            // commit persists before returning, so the logged value always equals what was stored.
            edit.commit()
            EventLogger.sendEventLog(
                "game_waddle_settings_bgm_enable",
                Bundle().apply { putBoolean("enabled", !enabled) },
            )
        }
        WaddlePauseViewModel.PauseFeature.EffectSound -> {
            val enabled = preferences.getBoolean("EFFECT_SOUND_ENABLED", true)
            val edit = preferences.edit().putBoolean("EFFECT_SOUND_ENABLED", !enabled)
            edit.commit()
            EventLogger.sendEventLog(
                "game_waddle_settings_effect_enable",
                Bundle().apply { putBoolean("enabled", !enabled) },
            )
        }
        WaddlePauseViewModel.PauseFeature.Vibration -> {
            val enabled = preferences.getBoolean("EFFECT_VIBRATION", true)
            val edit = preferences.edit().putBoolean("EFFECT_VIBRATION", !enabled)
            edit.commit()
            EventLogger.sendEventLog(
                "game_waddle_settings_vibration_enable",
                Bundle().apply { putBoolean("enabled", !enabled) },
            )
        }
        WaddlePauseViewModel.PauseFeature.Hint -> {
            // The hint branch uses the same read-default-true-then-negate pattern on its own key.
            val enabled = preferences.getBoolean("WADDLE_SHOW_HINT", true)
            val edit = preferences.edit().putBoolean("WADDLE_SHOW_HINT", !enabled)
            edit.commit()
            EventLogger.sendEventLog(
                "game_waddle_settings_hint_enable",
                Bundle().apply { putBoolean("enabled", !enabled) },
            )
        }
        else -> {}
    }
}
