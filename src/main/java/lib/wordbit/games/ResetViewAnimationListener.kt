/*
 * When an animation ends, hides the image view and restores it to the given coordinates with zero
 * rotation and unit scale, leaving it in its starting state.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class ResetViewAnimationListener(
    private val view: ImageView,
    private val x: Int,
    private val y: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        view.x = x.toFloat()
        view.y = y.toFloat()
        view.rotation = 0f
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
