/*
 * Shows the TTS tutorial overlay until the user dismisses it; both tap paths hide it and store a
 * flag so later calls skip it.
 */
package lib.wordbit.games

import android.view.View
import lib.page.core.Prefs
import lib.wordbit.R

fun showTtsTutorial(activity: AlphaCrossInfinityActivity) {
    // The flag defaults to true, so the tutorial appears when no value is stored yet.
    if (Prefs.getBoolean("SHOW_TTS_TUTORIAL", true)) {
        // TTS 기능을 참조하는 튜토리얼 표시
        activity.binding.reviewStageTtsContainer.content.setBackgroundResource(R.drawable.infinity_game_tutorial_info_background)
        activity.binding.reviewStageTtsContainer.content.text = activity.getString(R.string.game_tts_tutorial)
        activity.binding.reviewStageTtsContainer.next.setOnClickListener { onNextTtsClick(activity, it) }
        // container 어디를 클릭해도 닫히도록
        activity.binding.reviewStageTtsContainer.root.setOnClickListener { onTtsContainerClick(activity, it) }
        activity.binding.reviewStageTtsContainer.root.visibility = View.VISIBLE
    }
}

private fun onNextTtsClick(activity: AlphaCrossInfinityActivity, view: View) {
    // Clearing the flag keeps later showTtsTutorial calls from showing the overlay again.
    Prefs.putBoolean("SHOW_TTS_TUTORIAL", false)
    activity.binding.reviewStageTtsContainer.root.visibility = View.GONE
}

/**
 * Same effect as the next button, for taps anywhere on the container.
 */
private fun onTtsContainerClick(activity: AlphaCrossInfinityActivity, view: View) {
    Prefs.putBoolean("SHOW_TTS_TUTORIAL", false)
    activity.binding.reviewStageTtsContainer.root.visibility = View.GONE
}
