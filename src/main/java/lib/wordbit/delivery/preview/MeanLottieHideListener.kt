/*
 * Animator listener that acts only when an animation ends, hiding lottieMean2 of the given
 * matching-game row binding with GONE. Its other callbacks are empty.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.view.View
import lib.wordbit.databinding.ItemMatchingGameBinding

internal class MeanLottieHideListener(
    private val binding: ItemMatchingGameBinding,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.lottieMean2.visibility = View.GONE

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
