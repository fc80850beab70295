/*
 * Adapts SharedPreferences change callbacks into a producer channel that emits the same
 * preferences object once at start and again on each change.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

private fun forwardPreferenceChange(
    producer: ProducerScope<SharedPreferences>,
    preferences: SharedPreferences,
    key: String?,
) {
    // The listener callback cannot suspend, so trySend is used. The key is ignored because
    // receivers reread every value.
    producer.trySend(preferences)
}

// Sends the preferences now and again on every change, unregistering the listener once the channel closes.
internal suspend fun ProducerScope<SharedPreferences>.prefsChangeFlow() {
    val preferences = Prefs.getPreferences()

    val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            forwardPreferenceChange(this, p, key)
        }
    preferences.registerOnSharedPreferenceChangeListener(listener)
    trySend(preferences)

    awaitClose(UnregisterPrefsListener(preferences, listener))
}
