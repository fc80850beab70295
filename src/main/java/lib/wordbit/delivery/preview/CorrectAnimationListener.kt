/*
 * Bridges the end of a matching animation to the correct-answer popup: when the animator finishes,
 * it calls showCorrectPopup on the main thread with the pair it was built with.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.wordbit.databinding.ItemMatchingGameBinding

class CorrectAnimationListener(
    private val activity: PreviewMatchingActivity,
    private val binding: ItemMatchingGameBinding,
    private val selected: PreviewViewModel.PreviewEvent
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Launching in lifecycleScope ties the coroutine to the activity, so it is cancelled once
        // the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            showCorrectPopup(activity, binding, selected)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
