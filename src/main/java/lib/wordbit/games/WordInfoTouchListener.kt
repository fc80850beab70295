/*
 * A touch listener for a word row that passes each non-null event to the activity's gesture
 * detector. When the detector reports a gesture, it logs an event and opens ContentPopupActivity
 * for the bound item. It always returns false, so the touch is never consumed here and the view
 * still receives it.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.editedlist.ContentPopupActivity

class WordInfoTouchListener(
    private val item: Item3,
    private val activity: AlphaCrossInfinityActivity
) : View.OnTouchListener {
    override fun onTouch(view: View, v: MotionEvent?): Boolean {
        val event = v
        // A null event skips the detector and counts as no gesture.
        val isGesture = event != null && activity.gestureDetector.onTouchEvent(event)
        if (isGesture) {
            EventLogger.sendEventLog("word_search_infinite_word_info")
            val item = this.item
            val bundle = Bundle()
            // The popup gets the item id, a bookmark icon resource and a fixed stage string
            // through the intent extras.
            bundle.putInt("item_id", item.itemId)
            bundle.putInt("icon", R.drawable.menu_bookmark_icon)
            bundle.putString("stage", "random_game_hint")
            val intent = Intent(activity, ContentPopupActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        return false
    }
}
