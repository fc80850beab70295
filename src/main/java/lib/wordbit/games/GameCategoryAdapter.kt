/*
 * Lists GameCategory items with one of three item bindings, chosen by mode when a view holder is
 * created. Binding sets the item and the click callback on the holder's concrete binding type. It
 * then runs the pending bindings at once, so a recycled row shows its new item straight away.
 * DiffUtil matches rows by id and rebinds a row when any of its fields differ.
 */
package lib.wordbit.games

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.databinding.ItemGamePauseGameCategoryBinding
import lib.wordbit.databinding.ItemGameSettingGameCategoryBinding
import lib.wordbit.databinding.ItemGameTutorialGameCategoryBinding

/**
 * The word levels to choose from, drawn with the item layout of the screen that shows them; a tap
 * hands the level to [onClickGameCategory].
 */
class GameCategoryAdapter(
    private val mode: Mode,
    private val onClickGameCategory: (GameCategory) -> Unit,
) : ListAdapter<GameCategory, GameCategoryAdapter.ViewHolder>(DIFF) {

    enum class Mode { Settings, Pause, Tutorial }

    /**
     * Holds the generic binding, and onBindViewHolder checks its concrete type.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (mode) {
            Mode.Settings -> ItemGameSettingGameCategoryBinding.inflate(inflater, parent, false)
            Mode.Pause -> ItemGamePauseGameCategoryBinding.inflate(inflater, parent, false)
            Mode.Tutorial -> ItemGameTutorialGameCategoryBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is ItemGameSettingGameCategoryBinding -> {
                binding.gameCategory = item
                binding.onClickGameCategory = onClickGameCategory
            }
            is ItemGamePauseGameCategoryBinding -> {
                binding.gameCategory = item
                binding.onClickGameCategory = onClickGameCategory
            }
            is ItemGameTutorialGameCategoryBinding -> {
                binding.gameCategory = item
                binding.onClickGameCategory = onClickGameCategory
            }
        }
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<GameCategory>() {
            // The Beginner entry defaults to id -1, and every other row is matched by its level
            // id.
            override fun areItemsTheSame(oldItem: GameCategory, newItem: GameCategory) =
                oldItem.id == newItem.id

            // Data class equality includes selected, so changing a selection rebinds only that
            // row.
            override fun areContentsTheSame(oldItem: GameCategory, newItem: GameCategory) =
                oldItem == newItem
        }
    }
}
