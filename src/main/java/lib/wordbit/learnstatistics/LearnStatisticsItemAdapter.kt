/*
 * Feeds a list of StatisticsItem objects to a RecyclerView. Each row inflates
 * item_statisitc_recycler, and binding hands the item at that position to the view holder, which
 * shows its text and forwards taps to onItemClick.
 */
package lib.wordbit.learnstatistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.StatisticsItem
import lib.wordbit.R

/**
 * The list is held by reference, so the row count follows its current size.
 */
class LearnStatisticsItemAdapter(val searchItems: ArrayList<StatisticsItem>, val onItemClick: (Any) -> Unit) : RecyclerView.Adapter<LearnStatisticsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnStatisticsItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_statisitc_recycler, parent, false)
        return LearnStatisticsItemViewHolder(view,onItemClick);
    }

    override fun onBindViewHolder(holder: LearnStatisticsItemViewHolder, position: Int) {
        val searchItem = searchItems[position]
        holder.bindwithView(searchItem)
    }

    override fun getItemCount(): Int {
        return searchItems.size;
    }
}
