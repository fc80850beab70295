/*
 * Cleans up a Lottie view once its animation finishes: on end it drops every animator listener
 * from the view and removes the view from its FlowAnimationContainer, while start, cancel and
 * repeat do nothing.
 */
package lib.wordbit.userdelivery

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class AnimationEndListener(private val view: View, private val container: FlowAnimationContainer) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        (view as LottieAnimationView).removeAllAnimatorListeners()
        container.removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
