/*
 * Moves both hammer overlays so they centre on a board cell, then shows them.
 */
package lib.wordbit.games

import android.graphics.Rect
import android.view.View
import lib.page.core.TextJoiner

internal fun AlphaCrossInfinityActivity.positionHammerCoroutine(cellRect: Rect): Unit {
    val statusBarHeight = this.statusBarHeight
    val bottomPad = 70
    // The vertical offset is statusBarHeight plus 70 run through TextJoiner.dpToPx. Both containers
    // subtract it from the cell's y.
    val targetTop = statusBarHeight + TextJoiner.dpToPx(bottomPad)

    binding.hammerSmashContainer.let {
        // Integer half-width is taken from the cell centre. For example, with a cell centreX of
        // 300 and a width of 100, x becomes 250.
        it.x = cellRect.centerX().toFloat() - it.width / 2
        it.y = cellRect.centerY().toFloat() - it.height / 2 - targetTop
    }

    binding.hammerHintContainer.let {
        // This shift is half the hammer's width minus half the crash image's width. With centreX
        // 300, a container width of 80, a hammer width of 60 and a crash width of 40, x = 300 − 40
        // + 30 − 20 = 270.
        it.x = cellRect.centerX().toFloat() - it.width / 2 + binding.hammer.width / 2 - binding.hammerCrash.width / 2
        it.y = cellRect.centerY().toFloat() - it.height / 2 - binding.hammer.height / 2 + binding.hammerCrash.height / 2 - targetTop
    }

    // The overlays are made visible only after they are placed.
    binding.hammerHintContainer.visibility = View.VISIBLE
    binding.hammerSmashContainer.visibility = View.VISIBLE
}
