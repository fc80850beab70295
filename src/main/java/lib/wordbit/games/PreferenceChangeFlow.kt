/*
 * Feeds a producer channel with the shared preferences: once at start, then again whenever the
 * background image URI key changes. This lasts until the channel closes and the listener is
 * removed.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

class PreferenceChangeFlow {

    suspend operator fun invoke(channel: ProducerScope<SharedPreferences>) {
        val preferences = Prefs.getPreferences()
        val list = listOf("backgroundImageUris")

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            onPreferenceChanged(list, channel, preferences, key)
        }

        // Sent before registering so that collectors get the current values right away; trySend
        // does not suspend.
        channel.trySend(preferences)
        preferences.registerOnSharedPreferenceChangeListener(listener)

        // Suspends until the channel closes, then runs the unregister action.
        channel.awaitClose(PreferenceUnregisterAction(preferences, listener))
    }

    private fun onPreferenceChanged(
        list: List<String>,
        channel: ProducerScope<SharedPreferences>,
        preferences: SharedPreferences,
        key: String?,
    ) {
        // Other keys and a null key send nothing.
        if (key in list) {
            channel.trySend(preferences)
        }
    }
}
