package lib.wordbit.games.infinity

import android.view.View
import lib.page.core.ViewAnimator

/**
 * [target] 뷰에 [duration] 값으로 표시 애니메이션을 건다.
 */
suspend fun showViewAnimation(target: View, duration: Int) {
    // The duration is passed through unchanged; its unit is whatever ViewAnimator.show expects.
    ViewAnimator.show(target, duration)
}
