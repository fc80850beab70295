/*
 * Hides the hint dialog and clears the selected state of the delivery text.
 */
package lib.wordbit.delivery.preview

import android.view.View

fun hideHintDialog(activity: PreviewMatchingActivity) {
    activity.binding.textDelivery.isSelected = false
    activity.binding.layoutHintDialog.visibility = View.GONE
}
