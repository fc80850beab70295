/*
 * Chains two Lottie views for a matched row's mean side: when the first mean animation ends, it is
 * hidden and the second is shown and started.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class MeanLottieChainListener(
    private val binding: ItemMatchingGameBinding,
    private val activity: MatchingGameActivity,
) : Animator.AnimatorListener {

    /**
     * Swapping visibility before starting the second view keeps only one mean animation on screen.
     */
    override fun onAnimationEnd(p0: Animator) {
        binding.lottieMean.visibility = View.GONE
        binding.lottieMean2.visibility = View.VISIBLE
        activity.startAnimationWithCoroutine(binding.lottieMean2)
    }

    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationCancel(p0: Animator) {}
    override fun onAnimationRepeat(p0: Animator) {}
}
