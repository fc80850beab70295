/*
 * Claims every single tap as handled by returning true.
 */
package lib.wordbit.games

import android.view.GestureDetector
import android.view.MotionEvent

class SingleTapConsumer : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean = true
}
