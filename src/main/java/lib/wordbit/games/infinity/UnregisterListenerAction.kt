/*
 * Function object that, when invoked, unregisters the given listener from the given preferences,
 * so it can serve as an awaitClose block.
 */
package lib.wordbit.games.infinity

import android.content.SharedPreferences

class UnregisterListenerAction(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {
    override fun invoke() {
        unregister()
    }

    private fun unregister() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
