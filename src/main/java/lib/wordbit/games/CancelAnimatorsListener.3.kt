/*
 * Stops three other animators together once the animation it listens to ends, so they do not keep
 * running past it.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

/**
 * Cancels three [ObjectAnimator]s when the observed animation ends.
 */
class CancelAnimatorsListener(
    private val firstAnimator: ObjectAnimator,
    private val secondAnimator: ObjectAnimator,
    private val thirdAnimator: ObjectAnimator,
) : AnimatorListenerAdapter() {
    /**
     * This also runs after a cancel, because Android reports an end after a cancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        firstAnimator.cancel()
        secondAnimator.cancel()
        thirdAnimator.cancel()
    }
}
