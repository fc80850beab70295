/*
 * Builds a cold flow of the two game sound switches. Each collection reads both values once,
 * registers a preference listener that re-reads them, and unregisters the listener when the
 * collector stops.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lib.page.core.Prefs

/**
 * The games' sound settings (BGM_ENABLED, EFFECT_SOUND_ENABLED) as a flow: the current values, then
 * again on every preference change.
 */
object GlobalSettingManager {
    data class Setting(val isBgmEnabled: Boolean, val isSoundEnabled: Boolean)

    private fun read() = Setting(
        isBgmEnabled = Prefs.getBoolean("BGM_ENABLED", true),
        isSoundEnabled = Prefs.getBoolean("EFFECT_SOUND_ENABLED", true)
    )

    fun settingFlow(): Flow<Setting> = callbackFlow {
        /**
         * The listener ignores which key changed, so any preference write re-reads both switches
         * and emits, even when neither changed.
         */
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        trySend(read())
        Prefs.getPreferences().registerOnSharedPreferenceChangeListener(listener)
        /**
         * awaitClose keeps the producer alive until the collector cancels and removes the listener
         * then, so the registration does not outlive the collection.
         */
        awaitClose { Prefs.getPreferences().unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
