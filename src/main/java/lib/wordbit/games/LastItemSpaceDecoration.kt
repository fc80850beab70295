/*
 * Adds bottom space under the last leaderboard row as tall as the activity's myData view, and none
 * under any other row.
 */
package lib.wordbit.games

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LastItemSpaceDecoration(private val activity: LeaderBoardActivity) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The height is read on each layout pass, so a myData view not yet laid out (height 0)
        // adds no space.
        if (position == state.itemCount - 1) {
            outRect.bottom = activity.binding.myData.height
        } else {
            outRect.bottom = 0
        }
    }
}
