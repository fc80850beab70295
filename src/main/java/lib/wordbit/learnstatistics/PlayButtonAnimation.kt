/*
 * Plays the play-game button's Lottie animation, passing count through to LottieAnimator.
 */
package lib.wordbit.learnstatistics

import lib.page.core.LottieAnimator

/**
 * play 버튼 에니메이션
 */
suspend fun invokeWithCount(
    activity: LearnStatisticsActivity,
    count: Int
) {
    LottieAnimator
        .play(activity.binding.containerBottom.btnPlayGame   , count)
}
