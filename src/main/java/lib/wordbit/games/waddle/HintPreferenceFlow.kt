/*
 * Turns the WADDLE_SHOW_HINT preference into a stream of Booleans that defaults to true. The
 * current value is sent first, then each change is sent until the producer closes, at which point
 * the listener is unregistered.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

// Hint表示設定の変更を Flow 化する
suspend fun HintPreferenceFlow(producer: ProducerScope<Boolean>) {
    Prefs.getPreferences().also { preferences ->
        val keys = listOf("WADDLE_SHOW_HINT")
        fun onHintPreferenceChanged(preferences: SharedPreferences, key: String?) {
            // A null key, as when the file is cleared, is not in keys and is ignored.
            if (key in keys) {
                producer.trySend(preferences.getBoolean("WADDLE_SHOW_HINT", true))
            }
        }

        val listener = SharedPreferences.OnSharedPreferenceChangeListener(::onHintPreferenceChanged)

        producer.trySend(preferences.getBoolean("WADDLE_SHOW_HINT", true))
        preferences.registerOnSharedPreferenceChangeListener(listener)

        producer.awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
