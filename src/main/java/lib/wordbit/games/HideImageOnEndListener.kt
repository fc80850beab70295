/*
 * Sets an image view to GONE once the observed animation ends, so the view stops taking layout
 * space.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

private class HideImageOnEndListener(private val view: ImageView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
