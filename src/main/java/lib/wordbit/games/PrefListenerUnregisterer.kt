/*
 * Removes the given preference change listener when invoked; it serves as the close action for the
 * music preference flow.
 */
package lib.wordbit.games

import android.content.SharedPreferences

class PrefListenerUnregisterer(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() {
        unregister()
    }
    private fun unregister() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
