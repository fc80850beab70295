/*
 * Hides the second mean Lottie view of a row once its animation finishes, which ends the mean side
 * of the two-step chain.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class MeanLottieEndHider(
    private val binding: ItemMatchingGameBinding
) : Animator.AnimatorListener {
    /**
     * Only the end callback acts, so a cancelled animation leaves the view visible.
     */
    override fun onAnimationEnd(p0: Animator) {
        binding.lottieMean2.visibility = View.GONE
    }

    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationCancel(p0: Animator) {}
    override fun onAnimationRepeat(p0: Animator) {}
}
