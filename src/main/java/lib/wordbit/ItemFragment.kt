package lib.wordbit

import androidx.fragment.app.Fragment
import lib.wordbit.ItemController.MoveType
import lib.wordbit.data.data3.Item3

/**
 * Base of the screens that show one study item at a time (the main learning card and the game
 * learning card). Its controller moves between items and hands each one to updateContent.
 */
abstract class ItemFragment : Fragment(), ItemController.ItemView {
    var mItem: Item3? = null
    val mItemController: ItemController = ItemController(this)

    abstract override fun updateContent(item: Item3?)

    /**
     * Moves the stored position on to the next item, so that the next time the card opens it
     * shows a new word.
     */
    fun saveNextItem() {
        mItemController.subscribeItem(MoveType.NEXT)
    }
}
