/*
 * When an animation ends, hides the layout and puts it back at the stored x and y with rotation
 * zero and scale one, ready for reuse.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

private class LayoutResetListener(
    private val layout: RelativeLayout,
    private val x: Int,
    private val y: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.INVISIBLE
        layout.x = x.toFloat()
        layout.y = y.toFloat()
        layout.rotation = 0f
        layout.scaleX = 1f
        layout.scaleY = 1f
    }
}
