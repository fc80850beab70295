/*
 * Creates a new SettingsRepository on every call, with none cached.
 */
package lib.wordbit.games

import lib.page.core.SettingsRepository

object ViewModelFactoryProvider2 : () -> SettingsRepository {
    override fun invoke() = SettingsRepository()
}
