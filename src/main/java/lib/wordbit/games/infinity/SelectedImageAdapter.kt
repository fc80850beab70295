/*
 * Shows a list of image URL strings in a RecyclerView, binding each row through a data-binding
 * layout that gets the URL plus the delete and expand callbacks. The adapter passes both callbacks
 * to every ViewHolder it creates, and submitted lists are diffed by string equality.
 */
package lib.wordbit.games.infinity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.databinding.ItemSelectedImageBinding

class SelectedImageAdapter(
    private val onClickDelete: (String) -> Unit,
    private val onClickExpand: (String) -> Unit
) :
    ListAdapter<String, SelectedImageAdapter.ViewHolder>(StringDiffUtil()) {

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = getItem(i)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickDelete, onClickExpand)
    }

    /**
     * Row holder that keeps the callbacks, so bind only pushes the new URL; executePendingBindings
     * applies it at once instead of waiting for the next frame.
     */
    class ViewHolder(
        private val binding: ItemSelectedImageBinding,
        private val onClickDelete: (String) -> Unit,
        private val onClickExpand: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) {
            binding.url = url
            binding.onClickDelete = onClickDelete
            binding.onClickExpand = onClickExpand
            binding.executePendingBindings()
        }
    }

    /**
     * The URL string is both identity and content, so replacing [a, b] with [b] diffs as a single
     * removal of a.
     */
    class StringDiffUtil : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
