/*
 * Logs the item's id as a warning and then writes the item through the view model's repository.
 */
package lib.wordbit.userdelivery

import lib.page.core.UserContent
import lib.page.core.util.CLog

class SaveUserItem(
    private val item: UserContent,
    private val model: UserContentViewModel
) {
    suspend operator fun invoke() {
        CLog.w("update User Content : " + item.id)
        model.repository.updateContent(item)
    }
}
