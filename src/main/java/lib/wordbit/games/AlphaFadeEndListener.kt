/*
 * When a fade ends, sets the animated view's final opacity from the view model. The entry whose
 * prefix equals the view's tag decides it: 0.2 if that entry has been answered, fully opaque
 * otherwise. A missing entry also gives full opacity.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

class AlphaFadeEndListener(private val activity: AlphaCrossActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Does nothing if the animation isn't an ObjectAnimator whose target is a View.
        val view = (animation as? ObjectAnimator)?.target as? View ?: return
        val meanInfo = activity._viewModel.evenMeanMap.value.find { it.prefix == view.tag }
        if (meanInfo?.hasAnswered == true) {
            view.alpha = 0.2f
        } else {
            view.alpha = 1f
        }
    }
}
