/*
 * Feeds the BGM_ENABLED preference into a producer channel. bgmPrefFlow sends the current value at
 * once, defaulting to true, then registers a listener that calls bgmOnPrefChanged for later edits.
 * That function forwards a value only for the BGM_ENABLED key.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import lib.page.core.Prefs
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

fun ProducerScope<Boolean>.bgmOnPrefChanged(
    p: SharedPreferences,
    key: String?
) {
    if (key == "BGM_ENABLED") {
        trySend(p.getBoolean(key, true))
    }
}

suspend fun ProducerScope<Boolean>.bgmPrefFlow() {
    val p = Prefs.getPreferences()
    trySend(p.getBoolean("BGM_ENABLED", true))
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, k ->
        this.bgmOnPrefChanged(prefs, k)
    }
    p.registerOnSharedPreferenceChangeListener(listener)
    // Suspends until the channel closes, then unregisters the listener.
    awaitClose {
        p.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
