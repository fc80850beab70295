/*
 * Each call shows the same unlock-screen hint message as a toast through ToastUtil2.
 */
package lib.wordbit.games

import lib.page.core.util.ToastUtil2
import lib.wordbit.R

object UnlockHintToastTwo : () -> Unit {
    override fun invoke() {
        ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, 0)
    }
}
