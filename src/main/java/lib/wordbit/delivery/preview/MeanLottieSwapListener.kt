/*
 * Chains two mean lottie views in a row. When the watched animation ends, lottieMean is hidden,
 * lottieMean2 is shown, and the activity starts it.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

internal class MeanLottieSwapListener(
    private val binding: ItemMatchingGameBinding,
    private val activity: PreviewMatchingActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.lottieMean.visibility = View.GONE
        binding.lottieMean2.visibility = View.VISIBLE
        // Visibility changes come first, so lottieMean2 is on screen before the activity starts
        // it.
        activity.startAnimationWithCoroutine(binding.lottieMean2)

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
