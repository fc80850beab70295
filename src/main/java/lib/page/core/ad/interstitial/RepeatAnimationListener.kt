package lib.page.core.ad.interstitial

import android.animation.Animator

import lib.page.core.BoolFlag
import lib.page.core.LottieFactory

class RepeatAnimationListener(val flag: BoolFlag, val dialog: AdDialog) : Animator.AnimatorListener {

    /**
     * Fires only on the first repeat. It switches to repeatAnimation and restarts, and later
     * repeats loop the new composition.
     */
    override fun onAnimationRepeat(animation: Animator) {
        if (flag.value) {
            flag.value = false
            LottieFactory.fromRawRes(
                dialog.requireContext(),
                dialog.repeatAnimation
            )
                ?.value
                ?.let {
                    dialog.binding.lotteAniField.setComposition(it)
                }
            dialog.binding.lotteAniField.playAnimation()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }


}
