/*
 * Abstract RecyclerView adapter over (item id, word) pairs for one level, loaded from
 * UserRepository by refreshData. Subclasses decide what removeItem deletes. In edit mode the row's
 * mark image starts a drag through DragListener, and onItemMove/onItemDismiss, driven by the
 * caller, reorder or delete entries. Outside edit mode a tap opens ContentPopupActivity with the
 * tapped id and the ids of every row.
 */
package lib.wordbit.editedlist

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.MarkupSpanner
import lib.wordbit.R
import lib.wordbit.data.user.UserRepository
import java.util.Collections

/**
 * The words of one list (a learn level, the favourites or the wrong answers) from user.db. A tap
 * opens the word popup; in edit mode a row can be dragged to reorder it or swiped away to take it
 * off the list.
 */
abstract class ContentAdapter(val context: Context, val level: Int) :
    RecyclerView.Adapter<ContentAdapter.ViewHolder>() {

    fun interface DragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! casts throw at creation if item_content_list lacks any of these three ids.
         */
        val textContent: TextView = view.findViewById<TextView>(R.id.text_content)!!
        val textCategory: TextView = view.findViewById<TextView>(R.id.text_category)!!
        val imageMark: ImageView = view.findViewById<ImageView>(R.id.image_current_mark)!!
    }

    /** item id and word, in the stored order */
    protected val items = mutableListOf<Pair<Int, String>>()
    /**
     * Only refreshData changes edit mode, and the same call reloads the rows.
     */
    var isEdit = false
        private set
    private var dragListener: DragListener? = null

    /** Takes one item off this list in user.db. */
    abstract fun removeItem(itemId: Int)

    fun setDragListener(listener: DragListener?) {
        dragListener = listener
    }

    fun refreshData(isEdit: Boolean) {
        this.isEdit = isEdit
        items.clear()
        // Each row contributes only its first entry, with the key as the item id and a null word
        // stored as an empty string. Rows with no entries are skipped.
        UserRepository.instance.getItemWords(level.toString()).forEach { row ->
            row.entries.firstOrNull()?.let { items.add(it.key to (it.value ?: "")) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_content_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (itemId, word) = items[position]
        holder.textContent.text = MarkupSpanner.stripTags(word)
        holder.textCategory.visibility = View.GONE
        // The drag handle is shown only in edit mode.
        holder.imageMark.visibility = if (isEdit) View.VISIBLE else View.GONE
        // Returning false leaves the touch unconsumed. A drag starts on ACTION_DOWN only while
        // editing.
        holder.imageMark.setOnTouchListener { _, event ->
            if (isEdit && event.actionMasked == MotionEvent.ACTION_DOWN) {
                dragListener?.onStartDrag(holder)
            }
            false
        }
        holder.itemView.setOnClickListener {
            if (isEdit) return@setOnClickListener
            val intent = Intent(context, ContentPopupActivity::class.java)
            intent.putExtra("item_id", itemId)
            // Ids are sent in the current list order, including any reordering done in this
            // adapter.
            intent.putExtra("list", ArrayList(items.map { it.first }))
            context.startActivity(intent)
        }
    }

    fun onItemMove(from: Int, to: Int): Boolean {
        // Exchanges only the two positions in memory. Nothing is written to user.db here.
        Collections.swap(items, from, to)
        notifyItemMoved(from, to)
        return true
    }

    fun onItemDismiss(position: Int) {
        // The pair is removed from the list before the subclass deletes it, and the row is then
        // animated out.
        val (itemId, _) = items.removeAt(position)
        removeItem(itemId)
        notifyItemRemoved(position)
    }
}
