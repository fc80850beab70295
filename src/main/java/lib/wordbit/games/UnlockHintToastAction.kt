/*
 * Shows the unlock-screen-for-hint string through ToastUtil2.message, passing 0 as its second
 * argument.
 */
package lib.wordbit.games

import lib.wordbit.R

object UnlockHintToastAction : () -> Unit {
    override fun invoke() {
        lib.page.core.util.ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, 0)
    }
}
