/*
 * Hides the second content Lottie view of a row once its animation finishes, which ends the
 * content side of the two-step chain.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class ContentLottieEndHider(
    private val binding: ItemMatchingGameBinding
) : Animator.AnimatorListener {
    /**
     * Only the end callback does anything, so a cancelled animation leaves the view visible.
     */
    override fun onAnimationEnd(p0: Animator) {
        binding.lottieContent2.visibility = View.GONE
    }

    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationCancel(p0: Animator) {}
    override fun onAnimationRepeat(p0: Animator) {}
}
