/*
 * Adds one square tile per character of the activity's target to the layout the first time it is
 * laid out. Each tile is a WaddleTextView showing that letter in the correct state. Its side is
 * the smaller of a fifth of the layout width and the layout height.
 */
package lib.wordbit.games.waddle

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

class LetterTileBuilder(
    private val layout: LinearLayout,
    private val activity: WaddleActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val width = layout.width / 5
        val height = layout.height

        val tiles = activity.target.map {
            WaddleTextView(activity).apply {
                id = View.generateViewId()
                text = it.toString()
                setCorrectState()
            }
        }

        for(view in tiles) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // For example, width 500 and height 80 give a fifth of 100 and a side of 80. If the
            // height were 0, the larger value, 100, is used instead.
            params.width = minOf(width, height).takeIf { it != 0 } ?: maxOf(width, height)
            params.height = minOf(width, height).takeIf { it != 0 } ?: maxOf(width, height)
            view.layoutParams = params
            layout.addView(view)
        }

        // Removing the listener makes the tiles get added only once, though later layout passes
        // fire again.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
