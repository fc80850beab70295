/*
 * Turns pinch gestures on a grid into column-count changes. onTouchEvent feeds a
 * ScaleGestureDetector whose listener snapshots the span when a pinch begins and moves the
 * GridLayoutManager span one step per callback, while an optional GestureDetector can claim events
 * during interception.
 */
package lib.page.core.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.CLog

class GestureRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * If this consumes an event during interception, child views stop receiving that touch stream.
     */
    var detector: GestureDetector? = null

    private var mScaleFactor = 2.0f
    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Throws unless the layout manager is a GridLayoutManager.
            val currentSpan = (layoutManager as GridLayoutManager).spanCount

            val changedSpan = if (detector.scaleFactor > 1) {
                currentSpan - 1
            } else if (detector.scaleFactor < 1) {
                currentSpan + 1
            } else {
                currentSpan
            }
            val nextSpan = if (changedSpan < 2) {
                2
            } else if (changedSpan > 5) {
                5
            } else {
                changedSpan
            }

            // only allow the span to move at most one step away from the span at scale begin
            if (Math.abs(nextSpan - startSpanCount) <= 1) {
                // Example: from 3 columns a pinch-in sets 4; the next step yields 5, two away from
                // 3, so the grid stays at 4 for the rest of the gesture.
                if (currentSpan != nextSpan) {
                    (layoutManager as GridLayoutManager).spanCount = nextSpan
                }
            }

            // Marks the event handled, so the next scaleFactor is measured from here instead of
            // accumulating.
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            startSpanCount = (layoutManager as GridLayoutManager).spanCount
            CLog.w("set StartSpan : $startSpanCount")
            return super.onScaleBegin(detector)
        }

    }

    val mScaleDetector = ScaleGestureDetector(context, scaleListener)

    var startSpanCount = 3

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when {
            detector != null && detector!!.onTouchEvent(ev) -> true
            else -> super.onInterceptTouchEvent(ev)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Scale detection runs first, and RecyclerView still scrolls with the same event.
        mScaleDetector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }

}
