/*
 * Starts the given Lottie view's animation from a suspend call.
 */
package lib.wordbit.delivery.matching

import com.airbnb.lottie.LottieAnimationView

class PlayAnimationTask(
    private val view: LottieAnimationView
) {

    suspend operator fun invoke() {
        view.playAnimation()
    }
}
