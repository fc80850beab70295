/*
 * View-animation listener that removes the activity's item-count text from layout once the
 * animation ends. The nullable animation argument is never read.
 */
package lib.wordbit.delivery.preview

import android.view.View
import android.view.animation.Animation

internal class ItemCountFadeListener(
    val activity: PreviewMatchingActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.binding.textItemCount.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
