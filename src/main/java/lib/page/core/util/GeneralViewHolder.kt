/*
 * Wraps any data-binding layout in a RecyclerView holder. create inflates the layout and sets its
 * viewModel variable once. bind then sets the item variable for each row and runs the pending
 * bindings immediately.
 */
package lib.page.core.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import lib.page.core.BR

open class GeneralViewHolder<DATA>(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun <DATA> create(
            parent: ViewGroup,
            @LayoutRes layout: Int,
            viewModel: ViewModel
        ): GeneralViewHolder<DATA> {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    layout,
                    parent,
                    false
                )
            // setVariable returns false instead of failing when the layout declares no such
            // variable, so a layout without viewModel or item simply never receives it.
            binding.setVariable(BR.viewModel, viewModel)
            return GeneralViewHolder(binding)
        }
    }

    open fun bind(item: DATA) {
        binding.setVariable(BR.item, item)
        // Because DATA may be nullable, this toString resolves to Kotlin's null-safe extension, so
        // a null item logs as "null" instead of throwing.
        CLog.e("Bind : item " + item.toString())
        binding.executePendingBindings()
    }
}
