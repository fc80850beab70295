/*
 * Plays the play-game button animation with count, but only if a Google account is set and the
 * binding still exists.
 */
package lib.wordbit.learning

import lib.page.core.AppSettings
import lib.page.core.LottieAnimator

suspend fun animatePlayGameButton(fragment: LearnFragment, count: Int) {
    val isDeviceRegistered = AppSettings.getConfig().googleAccount?.isNotEmpty() == true
    if (isDeviceRegistered) {
        fragment._binding?.btnPlayGame?.let { btn -> LottieAnimator.play(btn, count) }
    }
}
