/*
 * Plays the play-game button's Lottie animation via LottieAnimator, repeating as the caller asks.
 */
package lib.wordbit.delivery.matching

import lib.page.core.LottieAnimator

class PlayButtonPulse(
    private val activity: MatchingGameActivity
) {

    suspend operator fun invoke(repeat: Int) {
        LottieAnimator.play(activity.binding.containerBottom.btnPlayGame, repeat)
    }
}
