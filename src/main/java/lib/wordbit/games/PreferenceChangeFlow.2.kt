package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

class PreferenceChangeFlow {
    // Sends the preferences right away and again after every change until the scope closes.
    suspend fun ProducerScope<SharedPreferences>.collect() {
        val prefs = Prefs.getPreferences()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, _ ->
            trySend(p)
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        trySend(prefs)
        // Keeps the producer open until the collector cancels, then removes the listener.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
