/*
 * Hides both hammer overlays that positionHammerCoroutine shows, then runs the optional callback.
 */
package lib.wordbit.games

import android.view.View

internal fun AlphaCrossInfinityActivity.hideHammerCoroutine(callback: (() -> Unit)?): Unit {
    binding.hammerHintContainer.visibility = View.GONE
    binding.hammerSmashContainer.visibility = View.GONE
    callback?.invoke()
}
