/*
 * Sets the TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD preference to false.
 */
package lib.wordbit.games

import lib.page.core.Prefs

class SeasonRewardFlagCoroutine {
    suspend fun run() {
        Prefs.putBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", false)
    }
}
