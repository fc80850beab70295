/*
 * When the animation ends, the image view is hidden and its position, rotation and scale are
 * reset, so the view is ready for its next animation.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class ResetViewListener(
    private val view: ImageView,
    private val x: Int,
    private val y: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.apply {
            visibility = View.INVISIBLE
            // Inside apply, a bare x means the view's x, so the label is needed to reach the
            // constructor value.
            this.x = this@ResetViewListener.x.toFloat()
            this.y = this@ResetViewListener.y.toFloat()
            rotation = 0f
            scaleX = 1f
            scaleY = 1f
        }
    }
}
