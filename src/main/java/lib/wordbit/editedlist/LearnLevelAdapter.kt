package lib.wordbit.editedlist

import android.content.Context
import lib.wordbit.data.user.UserRepository

/** The words of a learn level (1 unknown, 2 uncertain, 3 learned). */
class LearnLevelAdapter(context: Context, level: Int) : ContentAdapter(context, level) {
    override fun removeItem(itemId: Int) {
        UserRepository.instance.deactivateLearnLevelItem(level, itemId)
    }
}
