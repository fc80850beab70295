/*
 * Once the row has been laid out, fills it with one tile per character of the activity's target
 * word, each set to the correct state. It then unregisters itself, so the tiles are added on a
 * single layout pass only.
 */
package lib.wordbit.games.waddle

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

private class TileLayoutListener(
    private val layout: LinearLayout,
    private val activity: WaddleActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The width is split into five slots whatever the target length. For example, a row 500 px
        // wide and 80 px tall gives 100 px slots and 80 px tiles.
        val width = layout.width / 5
        val height = layout.height

        val target = activity.target

        val views = ArrayList<WaddleTextView>(target.length)
        for (i in 0 until target.length) {
            val text = target[i]

            val textView = WaddleTextView(activity).apply {
                id = View.generateViewId()
                this.text = text.toString()
                this.setCorrectState()
            }

            views += textView
        }
        views.forEach {
            // Tiles are square, sized at the smaller of the slot width and the row height. If that
            // smaller value is 0, the larger one is used instead.
            it.layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                (minOf(width, height)).let { size ->
                    this.width = if (size != 0) size else maxOf(width, height)
                }
                (minOf(width, height)).let { size ->
                    this.height = if (size != 0) size else maxOf(width, height)
                }
            }
            layout.addView(it)
        }
        // Unregistering here stops later layout passes from adding duplicate tiles.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
