/*
 * Bridges preference changes into a producer channel; the first send lets collectors show counts
 * before any change, and the listener ignores keys other than the two hint keys.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

/**
 * Sends the SharedPreferences at once and again whenever HAMMER_HINT or THUNDER_HINT changes.
 */
internal suspend fun kotlinx.coroutines.channels.ProducerScope<android.content.SharedPreferences>
        .collectHintPreferences() {
    val sharedPrefs = Prefs.getPreferences()
    val hints = listOf("HAMMER_HINT", "THUNDER_HINT")
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (hints.contains(key)) {
            trySend(sharedPreferences!!)
        }
    }
    trySend(sharedPrefs!!)
    sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    // Unregistering on close keeps the listener from outliving the producer.
    awaitClose {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
