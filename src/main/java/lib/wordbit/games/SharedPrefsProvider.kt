/*
 * Returns the shared preferences from Prefs each time it is invoked as a function.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import lib.page.core.Prefs

/**
 * SharedPreferences를 제공한다.
 */
object SharedPrefsProvider : () -> SharedPreferences {

    override fun invoke(): SharedPreferences = Prefs.getPreferences()
}
