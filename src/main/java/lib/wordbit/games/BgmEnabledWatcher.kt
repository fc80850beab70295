/*
 * Publishes the BGM_ENABLED flag into a producer, first its current value and then each change,
 * reading a missing key as true and unregistering the listener on close.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

class BgmEnabledWatcher { suspend fun ProducerScope<Boolean>.watch() {
    val prefs = Prefs.getPreferences()
    trySend(prefs.getBoolean("BGM_ENABLED", true))
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
        if(key == "BGM_ENABLED"){
            trySend(sp.getBoolean(key, true))
        }
    }
    prefs.registerOnSharedPreferenceChangeListener(listener)
    awaitClose{
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
} }
