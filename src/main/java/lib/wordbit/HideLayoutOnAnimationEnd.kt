/*
 * Animation listener that sets one relative layout to GONE when the animation ends, so it no
 * longer takes space; start and repeat are ignored.
 */
package lib.wordbit

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout

class HideLayoutOnAnimationEnd(private val layout: RelativeLayout) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        layout.visibility = View.GONE
    }
}
