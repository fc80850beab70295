/*
 * When the wrong-answer animation ends, hides the dim layer and that animation, then opens
 * ContentPopupActivity for the missed item.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import lib.wordbit.R
import lib.wordbit.editedlist.ContentPopupActivity

class WrongAnimationListener(
    private val activity: MatchingGameActivity,
    private val event: MatchingViewModel.UiEvent
) : Animator.AnimatorListener {

    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        activity.binding.layoutDeem.visibility = View.GONE
        activity.binding.lottieWrongStart.visibility = View.GONE

        // 팝업 띄우기
        val currentItemId =
            activity.inflateviewList[(event as MatchingViewModel.UiEvent.AnswerWrong).contentIndex].textMatchContent.tag as Int

        // Extras carry the item id from the content text tag at the event's contentIndex; a
        // non-AnswerWrong event or non-Int tag makes the casts throw.
        val b = Bundle()
        b!!.putInt("item_id", currentItemId)
        b!!.putInt("icon", R.drawable.menu_bookmark_icon)
        b!!.putString("stage", "random_game_wrong")

        val intent = Intent(activity, ContentPopupActivity::class.java).apply {
            putExtras(b)
        }
        // Launched through the activity's wrong-answer result launcher, which receives the popup's
        // result.
        activity.activityResultForWrong.launch(intent)
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }

}
