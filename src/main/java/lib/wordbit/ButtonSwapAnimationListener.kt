/*
 * Listener that swaps which controls are shown once an animation finishes; start and repeat events
 * do nothing.
 */
package lib.wordbit

import android.view.View
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

class ButtonSwapAnimationListener(
    private val view: View, 
    private val layout: LinearLayout,
    private val button: ImageButton,
    private val textView: TextView
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    /**
     * On each finished animation, the view and layout become GONE and take no space, while the
     * button and text become visible.
     */
    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.GONE
        layout.visibility = View.GONE
        button.visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
    }
}
