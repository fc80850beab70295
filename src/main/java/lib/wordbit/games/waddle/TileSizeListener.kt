/*
 * Sizes one tile as a square when the layout first lays out, then adds it and unregisters. The
 * four 6dp gaps are taken out of the width before it is split into five.
 */
package lib.wordbit.games.waddle

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.updateMarginsRelative
import lib.page.core.TextJoiner
import kotlin.math.min

class TileSizeListener(
    private val layout: LinearLayout,
    private val view: WaddleTextView,
    private val index: Int,
    private val activity: WaddleActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val marginHorizontal = TextJoiner.dpToPx(6) * 4 // 5개의 칸 사이 간격 합계
        // If dpToPx(6) gives 18, a 1000px layout loses 72, leaving (1000 - 72) / 5 = 185 per tile.
        // A height of 150 then yields 150.
        val width = (layout.width - marginHorizontal) / 5
        val height = layout.height
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.width = min(width, height)
        params.height = min(width, height)

        // Only indexes 1 through SPELL_COUNT get a 6dp start margin, so index 0 has no leading
        // gap. The other margins keep their current values.
        if (index in 1..activity.SPELL_COUNT) {
            val margin = TextJoiner.dpToPx(6)
            val top = params.topMargin
            val end = params.marginEnd
            val bottom = params.bottomMargin

            params.updateMarginsRelative(margin, top, end, bottom)
        }

        view.layoutParams = params
        layout.addView(view)
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
