/*
 * A ListAdapter that binds each LearningItem to an ItemInfinityWordLevelBinding row. It diffs new
 * lists by itemId for identity and by equality for content, so only changed rows rebind. The mode
 * changes only what levelState shows.
 */
package lib.wordbit.games.infinity

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.databinding.ItemInfinityWordLevelBinding

/** The word levels of the infinity and waddle level pickers; a tap hands the level's id to [onClick]. */
class InfinityWordLevelAdapter(
    private val onClick: (Int) -> Unit,
    private val mode: AdapterMode = AdapterMode.Infinity,
) : ListAdapter<LearningItem, InfinityWordLevelAdapter.ViewHolder>(Diff) {

    /**
     * Waddle shows a correct/total count in levelState; Infinity shows the stage number.
     */
    enum class AdapterMode { Infinity, Waddle }

    class ViewHolder(val binding: ItemInfinityWordLevelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemInfinityWordLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            name.text = item.itemName
            container.isSelected = item.isSelected
            mostStudied.visibility = if (item.isMostStudied) View.VISIBLE else View.GONE
            recentlyStudied.visibility = if (item.isRecentlyStudied) View.VISIBLE else View.GONE
            val stage = item.stage
            // The status view shows only for a positive stage; a null stage or 0 hides it.
            status.visibility = if (stage != null && stage > 0) View.VISIBLE else View.GONE
            // In Waddle mode, correctCount 7 and totalCount 10 show "7/10". In Infinity mode, a
            // null stage sets null text, which a TextView shows as empty.
            levelState.text = if (mode == AdapterMode.Waddle) "${item.correctCount}/${item.totalCount}" else stage?.toString()
            // Duration is in milliseconds and integer-divided to seconds: 125000 gives 125 and
            // shows "02:05". A null duration clears the text.
            duration.text = item.duration?.let { DateUtils.formatElapsedTime(it / 1000) }
            // The listener is set again on every bind and captures the item bound now, so a
            // recycled holder reports its current level's id.
            root.setOnClickListener { onClick(item.itemId) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<LearningItem>() {
        override fun areItemsTheSame(oldItem: LearningItem, newItem: LearningItem) = oldItem.itemId == newItem.itemId
        /**
         * Compares the items with equals, so any changed field counts as changed content and
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: LearningItem, newItem: LearningItem) = oldItem == newItem
    }
}
