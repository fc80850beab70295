/*
 * Sends the SharedPreferences object once at the start and again whenever the background URI list
 * key changes, so a consumer such as loadUris can read the list again. The listener is removed
 * when the producer closes.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

// Preference URI の設定値を Flow 化（受け取って送る）
suspend fun PreferenceUrisFlow(producer: ProducerScope<SharedPreferences>) {
    Prefs.getPreferences().also { preferences ->
        val keys = listOf("WADDLE_BACKGROUND_IMAGE_URIS")
        fun onPreferenceChanged(preferences: SharedPreferences, key: String?) {
            (key in keys).apply {
                if (this) producer.trySend(preferences)
            }
        }

        val listener = SharedPreferences.OnSharedPreferenceChangeListener(::onPreferenceChanged)

        // Sending before registering means the first value arrives even if the key never changes.
        producer.trySend(preferences)
        preferences.registerOnSharedPreferenceChangeListener(listener)

        producer.awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
