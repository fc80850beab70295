/*
 * Sizes the given tiles as squares and adds them to the layout on the first layout pass. The side
 * is the smaller of a fifth of the layout width and the layout height. The listener then
 * unregisters itself.
 */
package lib.wordbit.games.waddle

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

class TileResizeListener(
    private val layout: LinearLayout,
    private val tiles: Sequence<WaddleTextView>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val width = layout.width / 5
        val height = layout.height
        for(view in tiles) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // 작은 쪽이 0이면 큰 쪽 크기를 사용
            params.width = minOf(width, height).takeIf { it != 0 } ?: maxOf(width, height)
            params.height = minOf(width, height).takeIf { it != 0 } ?: maxOf(width, height)
            view.layoutParams = params
            layout.addView(view)
        }

        // Later layout passes would otherwise add the same tiles again.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
