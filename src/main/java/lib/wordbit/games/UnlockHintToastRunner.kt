/*
 * Calls ToastUtil2.message with the unlock-screen-for-hint string and 0 each time it is invoked.
 */
package lib.wordbit.games

import lib.wordbit.R

object UnlockHintToastRunner : () -> Unit {
    override fun invoke() {
        lib.page.core.util.ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, 0)
    }
}
