/*
 * Readies the matching board for play: every button, solved or not, becomes clickable, hearts are
 * reset from elapsedTime, and unsolved buttons get their default background and text color back.
 */
package lib.wordbit.delivery.preview

import lib.wordbit.R

fun prepareMatchingGame(activity: PreviewMatchingActivity, elapsedTime: Int) {
    // 버튼 활성화
    for (i in activity.inflateviewList) {
        i.btnMatchContent.isClickable = true
        i.btnMatchMean.isClickable = true
    }

    // 하트 초기화
    activity.initHeart(elapsedTime)

    // 남은 content 버튼 recover
    for (i in activity.inflateviewList.indices) {
        val binding = activity.inflateviewList[i]
        // Content and mean sides use separate solved lists, so a row's two buttons are restored
        // independently; solved ones keep their current look.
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
