/*
 * When the animation ends, four related animators are cancelled. The score is then computed on a
 * background dispatcher in the activity's lifecycle scope, using the word text, the two stored
 * integers and the current stage and combo.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScoreLaunchListener(
    private val animator1: ObjectAnimator,
    private val animator2: ObjectAnimator,
    private val animator3: ObjectAnimator,
    private val animator4: ObjectAnimator,
    private val activity: AlphaCrossInfinityActivity,
    private val text: String,
    private val first: Int,
    private val second: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        animator1.cancel()
        animator2.cancel()
        animator3.cancel()
        animator4.cancel()
        activity.lifecycleScope.launch(Dispatchers.Default) {
            // Config setup runs before calcScore. Stage and combo are read when the coroutine
            // runs, not when the animation ended.
            activity.ensureConfigInitialized()
            activity.calcScore(text, activity.stage.value, activity.combo.value, first, second)
        }
    }
}
