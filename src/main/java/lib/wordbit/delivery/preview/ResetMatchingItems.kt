/*
 * Undoes a selection's styling without touching the hearts: every content and mean button becomes
 * clickable again, and each one whose index is missing from its side's solved list gets the
 * default quiz background and text color back.
 */
package lib.wordbit.delivery.preview

import lib.wordbit.R

fun resetMatchingItems(activity: PreviewMatchingActivity) {
    // 버튼 활성화
    for (i in activity.inflateviewList) {
        i.btnMatchContent.isClickable = true
        i.btnMatchMean.isClickable = true
    }

    // 남은 content 버튼 recover
    for (i in activity.inflateviewList.indices) {
        val binding = activity.inflateviewList[i]
        // Example: with solvedIndexList [0, 2] and four rows, only content buttons 1 and 3 are
        // restyled.
        if (activity.viewModel.solvedIndexList.indexOf(i) == -1) {
            binding.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
            binding.textMatchContent.setTextColor(activity.resources.getColor(R.color.match_content_color, null))
        }
    }

    // 남은 mean 버튼 recover
    for (i in activity.inflateviewList.indices) {
        val binding = activity.inflateviewList[i]
        if (activity.viewModel.solvedMeanIndexList.indexOf(i) == -1) {
            binding.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
            binding.textMatchMean.setTextColor(activity.resources.getColor(R.color.white, null))
        }
    }
}
