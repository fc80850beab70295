/*
 * Opens a content popup for one hint word when the activity's gesture detector recognises a tap on
 * the view.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.editedlist.ContentPopupActivity

internal class HintItemTouchListener(val item: Item3,
                                     val activity: AlphaCrossInfinityActivity
) : View.OnTouchListener {
    override fun onTouch(
        view: View?,
        motionEvent: MotionEvent?
    ): Boolean {
        var clicked = false
        if (motionEvent != null) {
            // A null event leaves clicked false, so no popup opens.
            clicked = activity.gestureDetector.onTouchEvent(motionEvent)
        }

        if (clicked) {
            // The popup receives the item's id, the bookmark icon and the "random_game_hint" stage
            // tag.
            val bundle = Bundle()
            bundle.putInt("item_id", item.itemId)
            bundle.putInt("icon", R.drawable.menu_bookmark_icon)
            bundle.putString("stage", "random_game_hint")

            val intent = Intent(activity, ContentPopupActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
