/*
 * Turns changes to the view model's shared preferences into a stream of preference objects. A
 * listener forwards the preferences only when one of five first-time flags changes. One value is
 * sent right after registering, and the listener is removed when the producer closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private fun sendIfTrackedKey(
    producerScope: ProducerScope<SharedPreferences>,
    preferences: SharedPreferences,
    key: String?
) {
    val trackedKeys = listOf(
        "HAS_PLAYED_INFINITE_BEFORE",
        "HAS_PLAYED_TIME_ATTACK_BEFORE",
        "HAS_VISITED_LEADER_BOARD_BEFORE",
        "HAS_PLAYED_WADDLE_BEFORE",
        "HAS_PLAYED_COMMON_MISTAKE_BEFORE",
    )
    // trySend does not suspend, and a null key is not in the list, so it sends nothing.
    if (trackedKeys.contains(key)) producerScope.trySend(preferences)
}

suspend fun collectPrefChanges(
    model: ChooseGameViewModel,
    producerScope: ProducerScope<SharedPreferences>
) {
    val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { prefs: SharedPreferences, key: String? ->
            sendIfTrackedKey(producerScope, prefs, key)
        }

    model.sharedPreferenceManager.registerOnSharedPreferenceChangeListener(listener)
    val prefs = model.sharedPreferenceManager
    // Sends once at the start so collectors get a value without waiting for a change.
    producerScope.trySend(prefs)
    // Keeps the listener registered until the consumer cancels or the channel closes, then
    // unregisters it.
    producerScope.awaitClose { model.sharedPreferenceManager.unregisterOnSharedPreferenceChangeListener(listener) }
}
