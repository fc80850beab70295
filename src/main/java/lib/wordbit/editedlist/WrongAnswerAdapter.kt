/*
 * A content adapter fixed to the wrong-answer level; removing an item deactivates that item's
 * edited entry at this level in the user repository.
 */
package lib.wordbit.editedlist

import android.content.Context
import lib.wordbit.data.user.EditedItems
import lib.wordbit.data.user.UserRepository

/** The words answered wrong in the quizzes. */
class WrongAnswerAdapter(context: Context) :
    ContentAdapter(context, EditedItems.LevelCodes.constants.wrongLevel) {
    override fun removeItem(itemId: Int) {
        UserRepository.instance.deactivateEditedItem(level, itemId)
    }
}
