/*
 * Chains two Lottie views for a matched row's content side: when the first content animation ends,
 * it is hidden and the second one is shown and started through the activity.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

class ContentLottieChainListener(
    private val binding: ItemMatchingGameBinding,
    private val activity: MatchingGameActivity,
) : Animator.AnimatorListener {

    private var isActive = true

    override fun onAnimationStart(p0: Animator) {}

    /**
     * Hiding the first view before showing the second keeps the two animations from being visible
     * together.
     */
    override fun onAnimationEnd(p0: Animator) {
        binding.lottieContent.visibility = View.GONE
        binding.lottieContent2.visibility = View.VISIBLE
        activity.startAnimationWithCoroutine(binding.lottieContent2)
    }

    override fun onAnimationCancel(p0: Animator) {}

    override fun onAnimationRepeat(p0: Animator) {}
}
