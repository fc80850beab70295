/*
 * Suspending action passing the bottom play-game button and the given progress to
 * LottieAnimator.play.
 */
package lib.wordbit.delivery.review

import lib.page.core.LottieAnimator

class AnimatePlayButtonAction (private val activity: ReviewActivity) {
    suspend operator fun invoke(progress: Int) {
        LottieAnimator.play(activity.binding.containerBottom.btnPlayGame, progress)
    }
}
