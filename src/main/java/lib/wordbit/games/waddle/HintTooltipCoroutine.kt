/*
 * Shows the hint tooltip for two seconds, hides it, then runs the optional callback.
 */
package lib.wordbit.games.waddle

import android.view.View
import kotlinx.coroutines.delay

suspend fun WaddleActivity.hintTooltipCoroutine(onHidden: (() -> Unit)?) {
    binding.hintTooltip.visibility = View.VISIBLE
    delay(2000L)
    binding.hintTooltip.visibility = View.GONE
    onHidden?.invoke()
}
