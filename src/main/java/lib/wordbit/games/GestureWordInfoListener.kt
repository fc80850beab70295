/*
 * Touch listener that passes each non-null event to the activity's gesture detector. Whenever the
 * detector reports a gesture, it logs an analytics event and starts ContentPopupActivity with this
 * item's id, a bookmark icon and a fixed stage string as extras; null events are ignored.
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

class GestureWordInfoListener(
    private val item: Item3,
    private val activity: AlphaCrossReviewInfinityActivity,
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            if (activity.gestureDetector.onTouchEvent(event)) {
                EventLogger.sendEventLog("word_search_infinite_word_info")
                Bundle().apply {
                    putInt("item_id", item.itemId)
                    putInt("icon", R.drawable.menu_bookmark_icon)
                    putString("stage", "random_game_hint")
                }.also {
                    val intent = Intent(activity, ContentPopupActivity::class.java)
                    intent.putExtras(it)
                    activity.startActivity(intent)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }

}
