/*
 * Removes the image view from layout by setting it to GONE once the animation it listens to ends.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class HideOnAnimationEndListener(
    private val view: ImageView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.GONE
    }
}
