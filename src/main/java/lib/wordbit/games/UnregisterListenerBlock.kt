/*
 * When invoked, detaches one preference-change listener from its preferences; it serves as the
 * callback flow's close action.
 */
package lib.wordbit.games

import android.content.SharedPreferences

class UnregisterListenerBlock(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener?,
) : () -> Unit {
    override operator fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
