/*
 * Bridges preference changes into a channel. It sends the current preferences straight away and
 * then every changed instance, and it unregisters the listener when the flow closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

class PreferenceListenerFlow {
    suspend operator fun invoke(scope: ProducerScope<SharedPreferences>) {
        val preferences = Prefs.getPreferences()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, _ ->
            scope.trySend(changedPreferences)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Sent once at start, so the chain has a value before any preference changes.
        scope.trySend(preferences)
        // Suspends until the flow is cancelled or closed, then removes the listener.
        scope.awaitClose(UnregisterListenerBlock(preferences, listener))
    }
}
