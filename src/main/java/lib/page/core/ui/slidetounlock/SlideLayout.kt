/*
 * Follows a single finger drag, moving the first child sideways and turning its offset into a
 * fraction of the free track width. Listeners hear the start on down and each new fraction on
 * move. On up or cancel they hear whether the fraction reached 1.
 */
package lib.page.core.ui.slidetounlock

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Slide-to-unlock track: a drag across it moves its first child (the handle) along with the finger
 * and reports the position, from 0 to 1, to its listeners.
 */
class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<SlideListener>()
    private var downX = 0f
    private var position = 0f

    fun addSlideListener(listener: SlideListener) {
        listeners.add(listener)
    }

    /** Puts the handle back at the start. */
    fun reset() {
        position = 0f
        getChildAt(0)?.translationX = 0f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                listeners.forEach { it.onSlideStart(this) }
            }
            MotionEvent.ACTION_MOVE -> {
                val handle = getChildAt(0)
                // The track is the layout width less the handle width, at least 1 so the division
                // below never divides by zero. With width 300 and handle 60, a 120 px drag gives
                // position 0.5.
                val track = (width - (handle?.width ?: 0)).coerceAtLeast(1)
                val dx = (event.x - downX).coerceIn(0f, track.toFloat())
                handle?.translationX = dx
                position = dx / track
                listeners.forEach { it.onSlideChanged(this, position) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val finished = position >= 1f
                listeners.forEach { it.onSlideDone(this, finished) }
            }
        }
        // Returning true for every event keeps the move and up events coming to this view after
        // the down.
        return true
    }
}
