/*
 * Hides a row's lottieMatchMean when its animation ends, and MatchStateCollector attaches it after
 * a match. The change is launched in the activity's lifecycleScope on Dispatchers.Main, so it runs
 * on the main thread and is tied to the activity lifecycle.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.wordbit.databinding.ItemMatchingGameBinding

internal class MatchMeanLottieEndListener(
    private val activity: PreviewMatchingActivity,
    private val binding: ItemMatchingGameBinding,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            binding.lottieMatchMean.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
