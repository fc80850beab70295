/*
 * Shows review rows in a RecyclerView, binding each ReviewHolderItem to a ReviewItemHolder and
 * passing onItemClick to every holder. Covers are switched in place on the shared items and the
 * whole list is redrawn.
 */
package lib.wordbit.delivery.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.AppSettings
import lib.page.core.ReviewHolderItem
import lib.wordbit.databinding.LayoutReviewItemBinding

class ReviewItemAdapter(
    var mReviewHolderItems: List<ReviewHolderItem>,
    val onItemClick: (Boolean, Int) -> Unit
) : RecyclerView.Adapter<ReviewItemHolder>() {

    fun replaceData(reviewHolderItems: List<ReviewHolderItem>) {
        this.mReviewHolderItems = reviewHolderItems
        this.notifyDataSetChanged()
    }

    /**
     * 모든 항목에 커버를 다시 표시한다.
     */
    fun recoverItems() {
        for (item in this.mReviewHolderItems) {
            item.isCovered = true
        }
        this.notifyDataSetChanged()
    }

    /**
     * 전체 아이템의 커버를 제거한다.
     */
    fun clearCoverItems() {
        for (item in this.mReviewHolderItems) {
            item.isCovered = false
        }
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.mReviewHolderItems.size
    }

    /**
     * The id is the item's hashCode, and an index outside the list gives 0. Stable ids hold only
     * while an item's hashCode stays the same.
     */
    override fun getItemId(index: Int): Long {
        val item = this.mReviewHolderItems.getOrNull(index)
        return item?.hashCode()?.toLong() ?: 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutReviewItemBinding.inflate(inflater, parent, false)
        // The uncertain button is hidden when each holder is inflated, so a config change affects
        // only holders created after it.
        if (AppSettings.getConfig().hideUncertain) binding.btnUncertain.visibility = View.GONE
        return ReviewItemHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ReviewItemHolder, position: Int) {
        val item = mReviewHolderItems[position]
        holder.bind(item)
    }
}
