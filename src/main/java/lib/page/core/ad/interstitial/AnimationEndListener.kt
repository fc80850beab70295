/*
 * Reveals the preloaded ad when the sped-up, single-pass Lottie animation ends by calling the
 * module's show on the ad layout; other animator events are ignored.
 */
package lib.page.core.ad.interstitial

import android.animation.Animator

class AnimationEndListener(val dialog: AdDialog) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        if (dialog.adModule != null) {
            dialog.adModule!!.show(dialog.binding.adLayout)
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
