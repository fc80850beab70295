package lib.page.core

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Plays a Lottie button animation count times in a row; a count of 0 or less leaves it still.
 */
object LottieAnimator {
    suspend fun play(view: LottieAnimationView, count: Int) = withContext(Dispatchers.Main) {
        if (count > 0) {
            view.repeatCount = count - 1
            view.playAnimation()
        }
    }
}
