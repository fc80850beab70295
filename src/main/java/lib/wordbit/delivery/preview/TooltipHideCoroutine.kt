/*
 * Hides the tooltip inside the activity's bottom container by setting it to GONE.
 */
package lib.wordbit.delivery.preview

import android.view.View

private fun TooltipHideCoroutine(activity: PreviewMatchingActivity) {

    activity.binding.run {
        containerBottom.run {
            tooltip.visibility = View.GONE
        }
    }

}
