/*
 * Bridges preference change callbacks into a producer scope and unregisters the listener when the
 * producer closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

/** Prefs의 현재 값과 변경 시마다 SharedPreferences를 방출하는 callbackFlow. */
class PreferenceListener {
    suspend operator fun invoke(scope: ProducerScope<SharedPreferences>) {
        val p = Prefs.getPreferences()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, _ ->
            scope.trySend(sp)
        }
        // Registering before the first send means a change made between these two lines is not
        // lost.
        p.registerOnSharedPreferenceChangeListener(listener)
        scope.trySend(p)
        // awaitClose suspends until the channel closes or the scope is cancelled.
        scope.awaitClose { p.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
