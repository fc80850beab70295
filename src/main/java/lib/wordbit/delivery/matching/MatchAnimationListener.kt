/*
 * Hides a matching item's meaning Lottie view when its animation ends; the other callbacks do
 * nothing.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.wordbit.databinding.ItemMatchingGameBinding

class MatchAnimationListener(
    private val activity: MatchingGameActivity,
    private val binding: ItemMatchingGameBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {

        // Posted through the activity's lifecycle scope on the main thread, so it does not run
        // once that scope is cancelled.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            binding.lottieMatchMean.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }
}
