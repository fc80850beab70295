/*
 * Exposes the shared preferences as a flow that emits once on collection and again whenever
 * BGM_ENABLED or EFFECT_SOUND_ENABLED changes, so collectors can re-apply sound settings.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lib.page.core.Prefs

internal object CommonMistakesPreferenceFlowProvider {
    operator fun invoke(): Flow<SharedPreferences> = callbackFlow {
        val preferences = Prefs.getPreferences()
        val keys = listOf("BGM_ENABLED", "EFFECT_SOUND_ENABLED")
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, key ->
            if (key in keys) trySend(changedPreferences)
        }
        // Sending before registering lets collectors act on the current values without waiting for
        // a change.
        trySend(preferences)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Keeps the flow open, and removes the listener once the collector cancels.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
