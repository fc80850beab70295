/*
 * Sets a text view to GONE when the observed animation ends, after the adapter's own end handling
 * has run, so it no longer takes layout space.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

private class HideTextOnEndListener(private val view: TextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
