/*
 * Stores false under the time-attack new-season reward key in Prefs.
 */
package lib.wordbit.games

import lib.page.core.Prefs

suspend fun resetSeasonRewardFlag() {
    Prefs.putBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", false)
}
