/*
 * Used as the awaitClose callback, it removes the change listener from the preferences once the
 * producer closes.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences

class UnregisterPrefsListener(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {
    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
