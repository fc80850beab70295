/*
 * Adds a single tile to the row once the row has a size, or removes the tile if it already has a
 * parent. It then unregisters itself, so it acts on one layout pass only.
 */
package lib.wordbit.games.waddle

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.updateMarginsRelative
import lib.page.core.TextJoiner

private class TileSizeListener2(
    private val layout: LinearLayout,
    private val view: WaddleTextView,
    private val index: Int,
    private val activity: WaddleActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Four 6 dp gaps come off the width before it is divided by five. If 6 dp is 6 px, a 530
        // px row leaves 506 / 5 = 101 px per slot.
        val headerInset = TextJoiner.dpToPx(6) * 4
        val width = (layout.width - headerInset) / 5
        val height = layout.height
        if (view.parent == null) {
            view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.width = minOf(width, height)
                this.height = minOf(width, height)
                // Tiles at index 1 through SPELL_COUNT get a 6 dp start margin, while index 0 gets
                // none and sits flush with the row start.
                if (index in 1..activity.SPELL_COUNT) {
                    updateMarginsRelative(start = TextJoiner.dpToPx(6))
                }
            }
            layout.addView(view)
        } else {
            // Any failure while removing the tile is swallowed.
            runCatching {
                layout.removeView(view)
            }
        }

        // delete listener
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
