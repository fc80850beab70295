package lib.wordbit.delivery.preview

import com.airbnb.lottie.LottieAnimationView

/**
 * LottieAnimationView 애니메이션 재생하는 유틸리티
 *
 * @param view 애니메이션을 재생할 LottieAnimationView
 */
fun playLottieAnimation(view: LottieAnimationView) {
    // Starts the animation on whatever view is passed; playback settings come from the view.
    view.playAnimation()
}
