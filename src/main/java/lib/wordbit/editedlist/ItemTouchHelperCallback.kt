/*
 * Lets rows of an edited list be dragged up and down and swiped sideways, but only while the
 * adapter reports edit mode, and hands both gestures to the adapter by position.
 */
package lib.wordbit.editedlist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag (up and down) and swipe (sideways) for the edited lists, only while the list is in edit
 * mode.
 */
class ItemTouchHelperCallback(private val adapter: ContentAdapter?) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A null adapter, or one not in edit mode, gives no flags, so neither a drag nor a swipe
        // can start.
        if (adapter?.isEdit != true) return 0
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.START or ItemTouchHelper.END
        )
    }

    /**
     * A long press never starts a drag, so a drag has to be started some other way.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return adapter?.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition) ?: false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter?.onItemDismiss(viewHolder.bindingAdapterPosition)
    }
}
