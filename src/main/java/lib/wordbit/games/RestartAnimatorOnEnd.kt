/*
 * Starts the given animator set again each time the animation it listens to ends, so when attached
 * to that same set it loops.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

internal class RestartAnimatorOnEnd(
    private val animatorSet: AnimatorSet
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animatorSet.start()
    }
}
