/*
 * Turns the BGM_ENABLED preference into a stream of booleans for a callback-based flow producer.
 * The current value is sent first, defaulting to true when unset. After that, a registered
 * preference listener pushes each change until the channel closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

class BgmSettingFlow {
    suspend fun ProducerScope<Boolean>.invoke() {
        val preferences = Prefs.getPreferences()
        trySend(preferences.getBoolean("BGM_ENABLED", true))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { pref, key ->
            onBgmPreferenceChanged(this, pref, key)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Suspends until the collector closes or cancels the channel, then runs the remover with
        // this preferences object and listener.
        awaitClose(PreferenceListenerRemover(preferences, listener))
    }

    fun onBgmPreferenceChanged(
        producer: ProducerScope<Boolean>,
        pref: SharedPreferences,
        key: String?
    ) {
        // Changes to other keys are ignored, and trySend does not suspend if the channel cannot
        // take the value.
        when (key) {
            "BGM_ENABLED" -> {
                producer.trySend(pref.getBoolean(key, true))
            }
        }
    }
}
