package lib.wordbit.games.infinity

import android.content.SharedPreferences
import lib.page.core.Prefs
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceObserver {

    /**
     * PreferenceChange 를 감지
     */
    suspend fun observe(producerScope: ProducerScope<SharedPreferences>) {
        // The listener must be registered on this same instance, because UnregisterListenerAction
        // removes it from this instance.
        val preferences = Prefs.getPreferences()
        // 1. Create a OnSharedPreferenceChangeListener and register it with SharedPreferences
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, key ->
            onPreferenceChanged(producerScope, changedPreferences, key)
        }
        // Registering before the first send means a change made in between is still delivered, not
        // lost.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // 2. Make the producerScope get the values just after the listener is registered
        producerScope.trySend(preferences)
        // 3. Provide the unregister action so that the Listener will be unregistered when the flow is closed.
        val unregisterListenerAction = UnregisterListenerAction(preferences, listener)
        // Suspends until the flow closes; only then is the listener removed.
        producerScope.awaitClose(unregisterListenerAction)
    }

    private companion object {
        fun onPreferenceChanged(
            producerScope: ProducerScope<SharedPreferences>,
            preferences: SharedPreferences,
            key: String?
        ) {
            // The key is ignored, so every change resends the whole preferences object and
            // collectors reread all keys.
            producerScope.trySend(preferences)
        }

    }
}
