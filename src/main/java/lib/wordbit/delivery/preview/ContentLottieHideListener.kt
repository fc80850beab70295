/*
 * Animator listener that acts only when an animation ends, hiding lottieContent2 of the given
 * matching-game row binding with GONE. Start, cancel and repeat callbacks do nothing.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

internal class ContentLottieHideListener(
    private val binding: ItemMatchingGameBinding,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.lottieContent2.visibility = View.GONE

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
