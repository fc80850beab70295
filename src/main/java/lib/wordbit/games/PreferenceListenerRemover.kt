/*
 * Unregisters the held listener from the held preferences each time it is invoked, returning
 * nothing.
 */
package lib.wordbit.games

import android.content.SharedPreferences

class PreferenceListenerRemover(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : Function0<Unit> {

    override fun invoke() = preferences.unregisterOnSharedPreferenceChangeListener(listener)

}
