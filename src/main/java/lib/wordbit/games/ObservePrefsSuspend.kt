/*
 * Exposes the app's preferences as a stream. It sends the current preferences once after
 * registering a listener, sends them again on every change, and unregisters the listener when the
 * producer closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

/**
 * The key parameter is accepted only to match the listener's signature.
 */
private fun sendPrefs(
    producerScope: ProducerScope<SharedPreferences?>,
    preferences: SharedPreferences?,
    key: String?
) {
    // Notifies on every change, whatever the key
    producerScope.trySend(preferences)
}

suspend fun observePrefs(producerScope: ProducerScope<SharedPreferences?>) {
    val prefs = Prefs.getPreferences()
    // The lambda's prefs parameter shadows the outer prefs and is the instance that reported the
    // change.
    val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { prefs: SharedPreferences?, key: String? ->
            sendPrefs(
                producerScope,
                prefs,
                key
            )
        }
    prefs.registerOnSharedPreferenceChangeListener(listener)
    producerScope.trySend(prefs)
    // awaitClose suspends until the collector cancels or the channel closes, and only then removes
    // the listener.
    producerScope.awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
}
