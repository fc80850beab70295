/*
 * Shows a list of HintWord rows in a RecyclerView, with list diffs computed on a coroutine
 * background pool. When an item with the same itemId changes, the diff callback builds a Bundle of
 * flags for whether its learn level and its favorite state changed. The partial-bind path then
 * updates only those parts of the row. A full bind sets the word and the three click callbacks on
 * the data binding. Each partial update also copies the new value into the bound HintWord, so
 * later clicks hand the callbacks the current values.
 */
package lib.wordbit.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import lib.wordbit.databinding.ItemHintWordBinding

/**
 * The three callbacks are handed unchanged to every ViewHolder, which sets them as binding
 * variables on each full bind.
 */
class HintWordAdapter(
    private val onItemClick: (HintWord) -> Unit,
    private val onLearnLevelClick: (Int, HintWord) -> Unit,
    private val onFavoriteClick: (HintWord) -> Unit
): ListAdapter<HintWord, HintWordAdapter.ViewHolder>(
    AsyncDifferConfig.Builder(HintWordDiffUtil())
        .setBackgroundThreadExecutor(Dispatchers.Default.asExecutor())
        .build()
){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemHintWordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding = binding,
            onItemClick = onItemClick,
            onLearnLevelClick = onLearnLevelClick,
            onFavoriteClick = onFavoriteClick
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; the base class routes this call to the
        // two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Several payloads can pile up for one row before it is bound, so each Bundle is applied
        // in turn. getItem returns the current list's item, so the values applied are always the
        // latest.
        for (payload in payloads) {
            if (payload is Bundle) {
                val hintWord = getItem(position)

                // Each flag is true only when that field differs between old and new item, so a
                // false entry leaves that part of the row as it is.
                if (payload.containsKey(HintWordDiffUtil.DIFF_REASON_LEARN_LEVEL) &&
                    payload.getBoolean(HintWordDiffUtil.DIFF_REASON_LEARN_LEVEL)) {
                    holder.applyLearnLevel(hintWord.learnLevel)
                }

                if (payload.containsKey(HintWordDiffUtil.DIFF_REASON_FAVORITE) &&
                    payload.getBoolean(HintWordDiffUtil.DIFF_REASON_FAVORITE)) {
                    holder.applyFavorite(hintWord.isFavorite)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val hintWord = getItem(position)
        holder.bind(hintWord)
    }

    class HintWordDiffUtil: DiffUtil.ItemCallback<HintWord>() {
        companion object {
            const val DIFF_REASON_LEARN_LEVEL = "DIFF_REASON_LEARN_LEVEL"
            const val DIFF_REASON_FAVORITE = "DIFF_REASON_FAVORITE"
        }

        override fun areItemsTheSame(
            oldItem: HintWord,
            newItem: HintWord
        ): Boolean {
            // Rows count as the same item when their itemId matches; other field changes are then
            // handled by the content check and the payload.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(
            oldItem: HintWord,
            newItem: HintWord
        ): Boolean {
            // Uses HintWord's equals; only when this returns false is getChangePayload consulted.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: HintWord,
            newItem: HintWord
        ): Any? {
            // Both flags are always present. For example, learnLevel 1 to 2 with favorite
            // unchanged gives {LEARN_LEVEL=true, FAVORITE=false}, so only applyLearnLevel runs for
            // that row.
            return bundleOf(
                DIFF_REASON_LEARN_LEVEL to (oldItem.learnLevel != newItem.learnLevel),
                DIFF_REASON_FAVORITE to (oldItem.isFavorite != newItem.isFavorite)
            )
        }
    }

    class ViewHolder(
        private val binding: ItemHintWordBinding,
        private val onItemClick: (HintWord) -> Unit,
        private val onLearnLevelClick: (Int, HintWord) -> Unit,
        private val onFavoriteClick: (HintWord) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(hintWord: HintWord) {
            binding.hintWord = hintWord
            binding.onItemClick = onItemClick
            binding.onLearnLevelClick = onLearnLevelClick
            binding.onFavoriteClick = onFavoriteClick

            applyLearnLevel(hintWord.learnLevel)
            applyFavorite(hintWord.isFavorite)

            // Forces the binding expressions to run now, so the row shows the new word before it
            // is measured and drawn.
            binding.executePendingBindings()
        }

        fun applyLearnLevel(level: Int) {
            // Keeps the bound HintWord in step with a partial update, so click callbacks get the
            // new level; if nothing is bound yet it stays null.
            binding.hintWord = binding.hintWord?.copy(learnLevel = level)
            ButtonStyler.applyLearnLevel(
                binding.learningLevelContainer,
                level
            )
        }

        fun applyFavorite(favorite: Boolean) {
            binding.hintWord = binding.hintWord?.copy(isFavorite = favorite)
            // The selected state drives the favorite button's selector drawable.
            binding.btnFavorite.isSelected = favorite
        }
    }
}
