package lib.page.core.util

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter for data-bound rows: [layoutIdFor] picks each item's layout, which is also its
 * view type, and [viewHolder] makes the holder for a layout.
 */
class GeneralAdapter<DATA>(
    diffUtil: DiffUtil.ItemCallback<DATA>,
    private val viewHolder: (Int, ViewGroup) -> GeneralViewHolder<DATA>,
    private val layoutIdFor: (DATA) -> Int
) : ListAdapter<DATA, GeneralViewHolder<DATA>>(diffUtil) {

    override fun getItemViewType(position: Int): Int = layoutIdFor(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<DATA> =
        viewHolder(viewType, parent)

    override fun onBindViewHolder(holder: GeneralViewHolder<DATA>, position: Int) {
        holder.bind(getItem(position))
    }
}
