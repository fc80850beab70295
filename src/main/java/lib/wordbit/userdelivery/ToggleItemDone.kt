/*
 * Flips an item's active flag, stamps its update time, logs an event when the item becomes
 * inactive, stores it through the repository and, if updateFlag is set, republishes the view
 * model's list with that item swapped in.
 */
package lib.wordbit.userdelivery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.UserContent
import lib.page.core.util.EventLogger

class ToggleItemDone(
    private val item: UserContent,
    private val model: UserContentViewModel,
    private val updateFlag: Boolean
) {
    suspend operator fun invoke() {
        val holder = item
        item.isActive = !item.isActive
        holder.updatedAt = System.currentTimeMillis()

        // 유저 통계 쏨
        withContext(Dispatchers.Main) {
            if (!holder.isActive) {
                EventLogger.sendEventLog("my_delivery_" + model.type + "_item_done")
            }
        }
        model.repository.updateContent(holder)
        if(updateFlag) {
            // Entries with the same id are replaced, and a null list leaves the view model
            // untouched.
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

}
