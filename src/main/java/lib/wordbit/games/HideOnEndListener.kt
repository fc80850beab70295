/*
 * Animator listener that sets the given TextView to GONE when the animation ends, after the
 * adapter's default handling.
 */
package lib.wordbit.games

import android.widget.TextView

class HideOnEndListener(
    private val view: TextView
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        super.onAnimationEnd(animation)
        view.setVisibility(android.view.View.GONE)
    }
}
