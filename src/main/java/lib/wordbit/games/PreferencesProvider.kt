/*
 * Supplies the shared preferences from Prefs when invoked as a function.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import lib.page.core.Prefs

/**
 * SharedPreferences를 제공한다.
 */
object PreferencesProvider : () -> SharedPreferences {

    override fun invoke(): SharedPreferences = Prefs.getPreferences()
}
