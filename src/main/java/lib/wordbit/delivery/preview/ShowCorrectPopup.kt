/*
 * Reacts to a correct match: it shows the my-list button if the user setting allows, hides the
 * content match animation, logs a history entry and opens the content popup for the matched item.
 */
package lib.wordbit.delivery.preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import lib.page.core.ImageSizeHelper
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ItemMatchingGameBinding
import lib.wordbit.editedlist.ContentPopupActivity

fun showCorrectPopup(
    activity: PreviewMatchingActivity,
    binding: ItemMatchingGameBinding,
    selected: PreviewViewModel.PreviewEvent
) {
    // 설정에 따라 마이리스트 버튼 표시
    if (activity.isUserOnVisibleMylistBtn) {
        binding.layoutMylistBtnMother.visibility = View.VISIBLE
    }
    binding.lottieMatchContent.visibility = View.GONE

    // Casts selected to Matched; any other event type throws ClassCastException here.
    val cw = activity.inflateviewList[(selected as PreviewViewModel.PreviewEvent.Matched).contentIndex]
    // The item id comes from the content text view's tag, which must hold an Int.
    val contentId = cw.textMatchContent.tag as Int

    val bundle = Bundle()
    bundle.putInt("item_id", contentId)
    bundle.putInt("icon", R.drawable.menu_bookmark_icon)
    bundle.putString("stage", "preview_game_correct")
    bundle.putString("extra_text", binding.textMatchContentCategory.text.toString())
    DataManager.addHistory("preview_game_correct", "popup", ImageSizeHelper.getItem(contentId))

    val intent = Intent(activity, ContentPopupActivity::class.java)
    intent.putExtras(bundle)
    // The popup's result returns through activityResultForCorrect.
    activity.activityResultForCorrect.launch(intent)
}
