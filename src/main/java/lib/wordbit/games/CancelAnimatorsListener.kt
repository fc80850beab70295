/*
 * Animator listener that, when the animation it is attached to ends, cancels the three object
 * animators passed in at construction.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

class CancelAnimatorsListener(
    private val animator1: ObjectAnimator,
    private val animator2: ObjectAnimator,
    private val animator3: ObjectAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animator1.cancel()
        animator2.cancel()
        animator3.cancel()
    }
}
