/*
 * Starts the given animator set again every time the observed animation ends. When the listener is
 * attached to that same set, the set repeats endlessly.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

private class RestartAnimatorListener(
    private val animatorSet: AnimatorSet
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animatorSet.start()
    }
}
