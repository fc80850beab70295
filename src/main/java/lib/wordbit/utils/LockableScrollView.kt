/*
 * A ScrollView whose scrolling scrollingEnabled can switch off: when false it neither intercepts
 * children's touches nor accepts a touch-down.
 */
package lib.wordbit.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView(context: Context, attrs: AttributeSet): ScrollView(context,attrs) {
    var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Refusing ACTION_DOWN makes the view miss the rest of that gesture; other actions always
        // reach super.
        return if(ev.action == MotionEvent.ACTION_DOWN) scrollingEnabled && super.onTouchEvent(ev) else super.onTouchEvent(ev)
    }
}
