/*
 * Holds one statistics row. It looks up the root layout and two text views once, then bindwithView
 * writes the item's title and meaning with markup tags stripped and makes a tap on the root report
 * the item's id.
 */
package lib.wordbit.learnstatistics

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.MarkupSpanner
import lib.page.core.StatisticsItem
import lib.wordbit.R

class LearnStatisticsItemViewHolder(itemView: View, val onItemClick: (Any) -> Unit) : RecyclerView.ViewHolder(itemView) {
    var root : ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.layout_statistics_recycler)!!
    var title : TextView = itemView.findViewById<TextView>(R.id.text_statistics_recycler_title)!!
    var mean : TextView = itemView.findViewById<TextView>(R.id.text_statistics_recycler_mean)!!

    fun bindwithView(data : StatisticsItem){
        title!!.text = MarkupSpanner.stripTags(data.title)
        mean!!.text = MarkupSpanner.stripTags(data.mean)

        // Each bind replaces the listener, so a recycled row reports only its latest item.
        root.setOnClickListener {
            onItemClick.invoke(data.id);
        }
    }
}
