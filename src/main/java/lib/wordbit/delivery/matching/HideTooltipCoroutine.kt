/*
 * Hides the bottom tooltip after the shared five-second delay.
 */
package lib.wordbit.delivery.matching

import android.view.View

suspend fun MatchingGameActivity.HideTooltipCoroutine(){
    DelayCoroutine()
    binding.containerBottom.tooltip.visibility = View.GONE
}
