package lib.wordbit.delivery.preview

import lib.page.core.LottieAnimator

suspend fun playButtonAnimation(activity: PreviewMatchingActivity, delayTime: Int) {
    val button = activity.binding.containerBottom.btnPlayGame
    // Passes delayTime unchanged; how it is applied is decided by LottieAnimator.
    LottieAnimator.play(button, delayTime)
}
