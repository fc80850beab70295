/*
 * Runs when a score animation ends: cancels four related animators, then computes the score for
 * the given text, score and bonus on the IO dispatcher.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScoreAnimationEndListener(
    private val animator1: ObjectAnimator,
    private val animator2: ObjectAnimator,
    private val animator3: ObjectAnimator,
    private val animator4: ObjectAnimator,
    private val activity: AlphaCrossActivity,
    private val text: String,
    private val score: Int,
    private val bonus: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animator1.cancel()
        animator2.cancel()
        animator3.cancel()
        animator4.cancel()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Config is ensured before stage and combo are read. Those values are taken when the
            // coroutine runs, not at the moment the animation ended.
            activity.ensureConfigInitialized()
            val stage = activity.stage.value
            val combo = activity.combo.value
            activity.calcScore(text, stage, combo, score, bonus)
        }
    }
}
