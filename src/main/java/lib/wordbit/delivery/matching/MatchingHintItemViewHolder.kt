/*
 * Holds the views of one hint row and fills them from a match entry. A tap anywhere on the row's
 * root layout calls the callback passed in by the adapter.
 */
package lib.wordbit.delivery.matching

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.MarkupSpanner
import lib.page.core.MatchEntry
import lib.wordbit.R

class MatchingHintItemViewHolder(
    itemView: View,
    val onItemClick: (String) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both lookups use !!, so a row layout that lacks either id throws as soon as the holder is
     * built, before any bind.
     */
    var root: ConstraintLayout =
        itemView.findViewById(R.id.layout_matching_recycler)!!
    var title: TextView = itemView.findViewById(R.id.text_matching_game)!!
    /**
     * Shows the meaning with markup stripped, but a click passes data.content, not the visible text.
     */
    fun bindwithView(data: MatchEntry) {
        title.text = MarkupSpanner.stripTags(data.meaning)
        root.setOnClickListener { onItemClick(data.content) }
    }
}
