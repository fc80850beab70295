/*
 * Creates a new settings repository on every call, with no caching.
 */
package lib.wordbit.games

import lib.page.core.SettingsRepository

object SettingsRepositoryFactory : () -> SettingsRepository {
    override fun invoke(): SettingsRepository = SettingsRepository()
}
