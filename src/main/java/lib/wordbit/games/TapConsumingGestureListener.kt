package lib.wordbit.games

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * 단일 탭을 소비하는 제스처 리스너입니다.
 */
class TapConsumingGestureListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true marks single taps as consumed.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean = true
}
