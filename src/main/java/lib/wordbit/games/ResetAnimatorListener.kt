package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

/**
 * 애니메이션이 끝나면 레이아웃을 숨기고 원래 위치와 상태로 되돌립니다.
 *
 * [layout] 레이아웃 객체입니다.
 * [x] 가로 위치입니다.
 * [y] 세로 위치입니다.
 */
class ResetAnimatorListener(
    private val layout: RelativeLayout,
    private val x: Int,
    private val y: Int
) : AnimatorListenerAdapter() {
    /**
     * Hides first, then restores position, rotation and scale, so the next animation starts clean.
     * For example, x = 120 puts the layout back at 120f.
     */
    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.INVISIBLE
        layout.x = x.toFloat()
        layout.y = y.toFloat()
        layout.setRotation(0f)
        layout.setScaleX(1.0f)
        layout.setScaleY(1.0f)
    }
}
