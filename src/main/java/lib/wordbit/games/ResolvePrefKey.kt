/*
 * Turns a background kind into a flow of (preferences, key) pairs that fires once at start and
 * again on each change to that kind's key. A reader such as readStoredUris can reload the list on
 * every emission.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import lib.page.core.Prefs
import lib.wordbit.games.EditBackgroundViewModel.BackgroundKind

internal suspend fun FlowCollector<Any?>.resolvePrefKey(type: BackgroundKind) {
    val prefKey = when (type) {
        BackgroundKind.Infinite -> "backgroundImageUris"
        BackgroundKind.Waddle -> "WADDLE_BACKGROUND_IMAGE_URIS"
        BackgroundKind.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS"
    }

    // Emits the current (prefs, key) pair, then again whenever that key changes
    emitAll(callbackFlow {
        val sharedPrefs = Prefs.getPreferences()
        val keys = listOf(prefKey)
        // Changes to other keys in the same preferences are ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (keys.contains(key)) {
                trySend(prefs to key)
            }
        }
        // Sent before registering, so collectors get the current value even if the key never
        // changes.
        trySend(sharedPrefs to prefKey)
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
        // Keeps the flow open until collection is cancelled, then unregisters the listener.
        awaitClose { sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener) }
    })
}
