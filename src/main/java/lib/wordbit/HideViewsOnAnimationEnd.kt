/*
 * Animation listener that logs when an animation starts and ends. At the end it hides a view, a
 * relative layout and a text view together.
 */
package lib.wordbit

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import lib.page.core.util.CLog

class HideViewsOnAnimationEnd(private val view: View, private val layout: RelativeLayout, private val textView: TextView) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {
        CLog.d("AnimStart")
    }

    /**
     * All three become GONE rather than INVISIBLE, so none of them keeps its space.
     */
    override fun onAnimationEnd(animation: Animation) {
        CLog.d("End")
        view.visibility = View.GONE
        layout.visibility = View.GONE
        textView.visibility = View.GONE

    }
}
