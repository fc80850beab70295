/*
 * Fills a RecyclerView with word rows, either every row or only those matching the active search
 * filter, and marks the row that is the current item. refreshData replaces the list and returns
 * the current item's position so a caller can scroll to it. Binding then reads from that list,
 * shows a category header every ten rows, and passes row clicks to the listener as category and
 * item ids.
 */
package lib.wordbit.learning.contentlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lib.page.core.ImageSizeHelper
import lib.page.core.WordRow
import lib.page.core.SearchFilter
import lib.page.core.SearchException
import lib.wordbit.R
import lib.wordbit.data.data3.Item3

class CategoryItemAdapter(item: Item3, listener: BaseItemAdapter.ItemListener) : BaseItemAdapter(item, listener) {
    var mItemList: MutableList<WordRow> = ArrayList()

    init {
        mCurrentItem = item
        mItemListener = listener
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    @Throws(SearchException::class)
    override fun refreshData(): Int {
        mItemList.clear()

        val searchFilter = SearchFilter.getInstance()
        // The filtered branch passes the keyword at the filter's selected keyword index together
        // with its mode. Either result is cast to a mutable list and replaces the field.
        mItemList = if (searchFilter.isFiltered()) {
            ImageSizeHelper.getWordRows(
                    searchFilter.getKeyword(searchFilter.getKeywordIndex()),
                    searchFilter.getMode()) as MutableList<WordRow>
        } else {
            ImageSizeHelper.getAllWordRows() as MutableList<WordRow>
        }

        val size = mItemList.size
        var index = 0
        // This is a linear search by itemId alone, and the first match wins. If no row matches,
        // the result stays 0 and the list opens at the top.
        for (i in 0 until size) {
            if (mItemList[i].itemId == mCurrentItem.itemId) {
                index = i
                break
            }
        }
        return index
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's ids are written to mHolder rather than to the holder parameter, and only after
        // the superclass bind has run.
        super.onBindViewHolder(holder, position)

        val item = mItemList[position]
        mHolder.category_id = item.categoryId
        mHolder.item_id = item.itemId

        updateHeader(position, item)
        updateCurrentItemMark(item)
        updateMainContent(item)

        // The listener is set again on every bind, so a recycled view reports the row it now
        // shows.
        mHolder.layout_item.setOnClickListener {
            mItemListener?.onItemClick(item.categoryId, item.itemId)
        }
    }

    /*
     * 대표 카테고리
     */
    private fun updateHeader(pos: Int, item: WordRow) {
        val pos1 = pos + 1
        val sizeMask = 10
        // Headers appear at positions 0, 10, 20 and so on. For position 10, pos1 is 11 and 11 % 10
        // == 1, which gives a header such as "Title (11 / 250)".
        val first = ((pos1) % sizeMask) == 1
        mHolder.text_category.visibility = if (first) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (first) {
            val category = ImageSizeHelper.findCategory(item.categoryId)
            mHolder.text_category.text = String.format("%s (%d / %d)", category.title, pos1, mItemList.size)
        }
    }

    /*
     * 현재 항목 표시
     */
    private fun updateCurrentItemMark(item: WordRow) {
        // With no current item, the mark's visibility is left untouched, so a recycled view may
        // keep the previous row's state.
        val currentItem = ImageSizeHelper.currentItem ?: return
        // Both ids must match. INVISIBLE keeps the mark's space, so the row layout does not shift.
        mHolder.image_current_mark.visibility = if (currentItem.itemId == item.itemId && currentItem.categoryId == item.categoryId) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /*
     * 컨텐츠 업데이트하기
     */
    private fun updateMainContent(wordRow: WordRow) {
        // runBlocking holds the binding thread until the launched job has set the text on it.
        runBlocking {
            launch {
                mHolder.text_content.text = wordRow.content
            }.join()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_content_list, parent, false)
        return ViewHolder(view)
    }
}
