/*
 * Hides the bottom container's tooltip; GONE also frees its layout space.
 */
package lib.wordbit.learnstatistics

import android.view.View

/**
 * tooltip 감추기
 */
fun hideTooltip(activity: LearnStatisticsActivity) {
    activity.binding.containerBottom.tooltip.visibility = View.GONE
}
