/*
 * Returns a shooting-star image to its idle state after an animation ends: hidden, back at the
 * given x and y, unrotated, and at scale 1.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class ShootingStarResetListener(private val view: ImageView, private val x: Int, private val y: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        view.x = x.toFloat()
        view.y = y.toFloat()
        view.rotation = 0.0f
        view.scaleX = 1.0f
        view.scaleY = 1.0f
    }
}
