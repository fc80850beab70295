/*
 * Pulses a view to 1.3 times its size and back, 150 ms each way.
 */
package lib.wordbit.games

import android.view.View

fun View.playScaleAnimation() {
    animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(150).start()
    }.start()
}
