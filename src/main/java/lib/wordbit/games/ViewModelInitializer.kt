/*
 * Each call returns a newly constructed SettingsRepository; nothing is cached.
 */
package lib.wordbit.games

import lib.page.core.SettingsRepository

object ViewModelInitializer :
    Function0<SettingsRepository> {
    override operator fun invoke() = SettingsRepository()
}
