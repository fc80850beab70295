/*
 * When the animation starts, retargets the given animator to fade from the view's current alpha
 * down to zero.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

class AlphaStartListener(private val animator: ObjectAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        val view = (animation as? ObjectAnimator)?.target as? View ?: return
        // Reading alpha at start time, not at construction, keeps the fade from jumping if the
        // opacity has changed since.
        animator.setFloatValues(view.alpha, 0f)
    }
}
