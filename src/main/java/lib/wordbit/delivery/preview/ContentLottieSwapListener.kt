/*
 * Chains two lottie views in a matching-game row. When the animation it listens to ends,
 * lottieContent is hidden, lottieContent2 is shown, and the activity is asked to start that second
 * view.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

internal class ContentLottieSwapListener(
    private val binding: ItemMatchingGameBinding,
    private val activity: PreviewMatchingActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.lottieContent.visibility = View.GONE
        binding.lottieContent2.visibility = View.VISIBLE
        // Visibility is switched first, so the second view is already on screen when the activity
        // starts it.
        activity.startAnimationWithCoroutine(binding.lottieContent2)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    private var animationBlockEnabled = true

}
