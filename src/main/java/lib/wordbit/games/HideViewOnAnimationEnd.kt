/*
 * Hides the given text view once its animation ends; setting it to GONE also removes the view's
 * space from the layout.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

internal class HideViewOnAnimationEnd(
    private val view: TextView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        view.visibility = View.GONE
    }
}
