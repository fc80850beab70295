/*
 * Close action that removes the given change listener from its preferences. Here awaitClose runs
 * it when the channel closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences

class PreferenceUnregisterAction(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {
    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
