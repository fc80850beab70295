/*
 * When an animation ends, hides the layout, moves it back to the given coordinates, and clears its
 * rotation and scale. The next animation therefore starts from a known state.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

class RevealAnimationResetListener(
    private val layout: RelativeLayout,
    private val targetX: Int,
    private val targetY: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.INVISIBLE
        layout.x = targetX.toFloat()
        layout.y = targetY.toFloat()
        layout.rotation = 0f
        layout.scaleX = 1f
        layout.scaleY = 1f
    }
}
