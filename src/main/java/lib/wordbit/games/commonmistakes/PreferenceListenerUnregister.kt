/*
 * Wraps unregistering one preference-change listener as a no-argument function. Invoking the
 * object detaches the stored listener from its preferences.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences

class PreferenceListenerUnregister(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {

    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
