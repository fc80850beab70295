/*
 * When an animation ends, sets its target view's alpha from the view model entry whose word equals
 * the view's tag: 0.2 if answered, otherwise 1, which includes the case where no entry matches.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

class OddMeanAlphaListener(private val activity: AlphaCrossActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        (animation as? ObjectAnimator)?.target?.let { target ->
            (target as? View)?.run {
                alpha = if (activity._viewModel.oddMeanMap.value.firstOrNull { it.word == tag }?.isAnswered == true) 0.2f
                else 1f
            }
        }
    }
}
