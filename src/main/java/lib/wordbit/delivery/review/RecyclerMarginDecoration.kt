package lib.wordbit.delivery.review

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps top pixels above the first row and bottom pixels below the last row of the review list.
 */
class RecyclerMarginDecoration(private val top: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.top = top
        }
        if (position == state.itemCount - 1) {
            outRect.bottom = bottom
        }
    }
}
