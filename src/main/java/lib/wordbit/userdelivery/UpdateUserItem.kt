/*
 * Increments an item's count, starts a background write of it on the view model's scope without
 * waiting, and republishes the list with the item swapped in.
 */
package lib.wordbit.userdelivery

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.UserContent
import lib.page.core.util.CLog

class UpdateUserItem(
    private val item: UserContent,
    private val model: UserContentViewModel
) {
    suspend operator fun invoke() {
        val holder = item
        item.count = item.count + 1
        model.viewModelScope.launch(Dispatchers.IO) {
            CLog.w("update User Content : " + item.id)
            model.repository.updateContent(holder)
        }
        // The list is published right away, before the write launched above has finished, and a
        // null list skips publishing.
        val items = model._userItems.value?.toMutableList()
        repeat(items?.size ?: 0) {
            if (items!![it].id == holder.id) {
                items[it] = holder
            }
        }
        if (items != null) {
            model.updateList(items)
        }
    }
}
