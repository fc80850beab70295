/*
 * Pushes the shared preferences into a producer once at start and again whenever the
 * backgroundImageUris key changes, and it unregisters the listener when the producer's channel
 * closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

class BackgroundUrisWatcher { private fun ProducerScope<SharedPreferences>.sendIfTracked(trackedKeys: List<String>, sp: SharedPreferences, key: String?) {
    // A null key never matches, so only changes to a tracked key reach the channel.
    if (key != null && key in trackedKeys) {
        trySend(sp)
    }
}

    suspend fun ProducerScope<SharedPreferences>.watch() {
    val prefs = Prefs.getPreferences()
    val trackedKeys = listOf("backgroundImageUris")
    trySend(prefs)
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
        sendIfTracked(trackedKeys, sp, key)
    }
    prefs.registerOnSharedPreferenceChangeListener(listener)
    awaitClose {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
} }
