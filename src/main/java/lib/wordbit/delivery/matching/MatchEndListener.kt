/*
 * When a matching item's content animation ends, hides its content Lottie view and may reveal the
 * list button area.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.view.View
import lib.page.core.Prefs
import lib.wordbit.databinding.ItemMatchingGameBinding

class MatchEndListener(
    private val binding: ItemMatchingGameBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        // Shown only if the saved my-list visibility setting is true; an unset key defaults to
        // false.
        if(Prefs.getBoolean(MatchingGameActivity.getMylistVisibleSettingKey(),false)) {
            // 단어장 나오게 하기
            binding.layoutMylistBtnMother.visibility = View.VISIBLE
        }

        binding.lottieMatchContent.visibility = View.GONE
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }
}
