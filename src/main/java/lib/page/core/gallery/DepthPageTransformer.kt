/*
 * Applies a depth-style animation to ViewPager2 pages: the page that is on screen or leaving to
 * the left behaves normally, while the page coming in from the right stays in place, fades in and
 * grows from behind.
 */
package lib.page.core.gallery

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class DepthPageTransformer : ViewPager2.PageTransformer {
    /**
     * This is the smallest scale a page reaches, at position 1, as it starts to come in.
     */
    private val MIN_SCALE = 0.75f

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        if (position < -1) { // [-Infinity,-1)
            view.alpha = 0f
        } else if (position <= 0) { // [-1,0]
            view.apply {
                alpha = 1f
                translationX = 0f
                translationZ = 0f
                scaleX = 1f
                scaleY = 1f
            }
        } else if (position <= 1) { // (0,1]
            view.apply {
                alpha = 1 - position
                // Cancelling the pager's own horizontal offset keeps the incoming page fixed in
                // place, so the current page slides away over it.
                translationX = pageWidth * -position
                translationZ = -1f
                // The scale goes from MIN_SCALE at position 1 up to 1 at position 0, for example
                // 0.75 + 0.25 * 0.5 = 0.875 at position 0.5.
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                scaleX = scaleFactor
                scaleY = scaleFactor
            }
        } else { // (1,+Infinity]
            view.alpha = 0f
        }
    }
}
