/*
 * When the observed animation starts, sets targetAnimator to fade from that animation's target
 * view's current alpha down to 0, so the fade starts from the alpha the view has then.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

class TargetAlphaStartListener(private val targetAnimator: ObjectAnimator) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        (animation as? ObjectAnimator)?.target?.let { target ->
            (target as? View)?.run {
                targetAnimator.setFloatValues(alpha, 0f)
            }
        }
    }
}
