/*
 * Opens ContentPopupActivity for this item whenever the activity's gesture detector recognises a
 * gesture in a touch event. It passes the item id, a bookmark icon and a fixed stage string as
 * extras, and unlike GestureWordInfoListener it logs no event.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.editedlist.ContentPopupActivity

/**
 * 힌트 받기
 * */
class ReviewInfinityHintItemTouchListener(
    private val item: Item3,
    private val activity: AlphaCrossReviewInfinityActivity,
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            if (activity.gestureDetector.onTouchEvent(event)) {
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
        // The event is never consumed, so other touch handling on the view continues.
        return false
    }

}
