/*
 * Supplies a fixed list of match entries to a RecyclerView, one row per entry. Each row is
 * inflated from the matching item layout, and every holder gets the same click callback, which
 * receives a string from the row's bound entry.
 */
package lib.wordbit.delivery.matching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.MatchEntry
import lib.wordbit.R

class MatchingHintItemAdapter(
    val hintData: List<MatchEntry>,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<MatchingHintItemViewHolder>() {

    override fun getItemCount(): Int {
        return hintData.size
    }


    override fun onBindViewHolder(holder: MatchingHintItemViewHolder, position: Int) {
        // Rows are looked up by position alone, so the list must not change size while the adapter
        // is showing it.
        holder.bindwithView(hintData[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchingHintItemViewHolder {
        return MatchingHintItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_matching_recycler, parent, false),
            onItemClick
        )
    }

}
