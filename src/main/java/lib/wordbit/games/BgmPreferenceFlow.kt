/*
 * Produces a stream of the music-enabled flag: it sends the current value first, then sends each
 * later change to "BGM_ENABLED". The change listener stays registered until the producer closes,
 * when awaitClose runs PrefListenerUnregisterer to remove it.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

class BgmPreferenceFlow : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val preferences = Prefs.getPreferences()
        scope.trySend(preferences.getBoolean("BGM_ENABLED", true))

        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { preferences1, key ->
                onBgmPreferenceChanged(scope, preferences1, key)
            }

        preferences.registerOnSharedPreferenceChangeListener(listener)

        scope.awaitClose(PrefListenerUnregisterer(preferences, listener))
    }

    private fun onBgmPreferenceChanged(scope: ProducerScope<Boolean>, preferences1: SharedPreferences, key: String?) {
        // Changes to other keys are ignored, and the default of true matches the first read.
        when(key) {
            "BGM_ENABLED" -> scope.trySend(preferences1.getBoolean(key, true))
        }
    }
}
