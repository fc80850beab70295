/*
 * Swaps the Lottie view to the dialog's repeatAnimation on the first repeat and plays it; the
 * shared flag stops later repeats from reloading it. The composition is loaded synchronously from
 * the raw resource, and a null result keeps the current one.
 */
package lib.page.core.ad.interstitial

import android.animation.Animator

import com.airbnb.lottie.LottieCompositionFactory
import kotlin.jvm.internal.Ref

class RepeatAnimationListener(val flag: Ref.BooleanRef, val dialog: AdDialog) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        if (flag.element) {
            flag.element = false
            LottieCompositionFactory.fromRawResSync(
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
