/*
 * When the shooting-star animation ends, this listener stops four companion animators and starts
 * score calculation for the found word in a background coroutine.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShootingStarEndListener(
    private val firstAnimator: ObjectAnimator,
    private val secondAnimator: ObjectAnimator,
    private val thirdAnimator: ObjectAnimator,
    private val fourthAnimator: ObjectAnimator,
    private val activity: AlphaCrossReviewInfinityActivity,
    private val query: String,
    private val hBlock: Int,
    private val vBlock: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        firstAnimator.cancel()
        secondAnimator.cancel()
        thirdAnimator.cancel()
        fourthAnimator.cancel()
        // The coroutine is launched on Dispatchers.IO within lifecycleScope, so it is cancelled if
        // the activity is destroyed. Stage and combo are read when the coroutine runs, not when
        // the animation ended.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ScoreCalculationCoroutine(activity, query, hBlock, vBlock).invoke()
        }
    }
}
