/*
 * Shows the unlock-the-screen-for-a-hint message as a toast each time it is invoked.
 */
package lib.wordbit.games

import lib.page.core.util.ToastUtil2
import lib.wordbit.R

object UnlockHintToastOne : () -> Unit {
    override fun invoke() {
        ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, 0)
    }
}
