/*
 * Shows the text-to-speech tutorial overlay until it is dismissed, governed by the
 * SHOW_TTS_TUTORIAL preference, which defaults to true. Tapping either the next button or the
 * overlay itself clears the flag and hides the overlay with GONE, so later calls return early.
 */
package lib.wordbit.games

import android.view.View
import lib.page.core.Prefs
import lib.wordbit.R

class TtsTutorialSetup(private val activity: AlphaCrossReviewInfinityActivity) {

    operator fun invoke() {
        // The text, listeners and visibility are set only while the flag is true. Once it is
        // cleared, the overlay is left untouched.
        if (!Prefs.getBoolean("SHOW_TTS_TUTORIAL", true)) return

        activity.binding.reviewStageTtsContainer.content.text = activity.getString(R.string.game_tts_tutorial)
        activity.binding.reviewStageTtsContainer.next.setOnClickListener { hideTtsTutorial(activity, it) }
        // The root listener lets a tap anywhere on the overlay dismiss it, with the same effect as
        // the next button.
        activity.binding.reviewStageTtsContainer.root.setOnClickListener { hideTtsTutorialFromRoot(activity, it) }
        activity.binding.reviewStageTtsContainer.root.visibility = View.VISIBLE
    }

    companion object {
        private fun hideTtsTutorial(activity: AlphaCrossReviewInfinityActivity, it: View) {
            Prefs.putBoolean("SHOW_TTS_TUTORIAL", false)
            activity.binding.reviewStageTtsContainer.root.visibility = View.GONE
        }

        private fun hideTtsTutorialFromRoot(activity: AlphaCrossReviewInfinityActivity, it: View) {
            Prefs.putBoolean("SHOW_TTS_TUTORIAL", false)
            activity.binding.reviewStageTtsContainer.root.visibility = View.GONE
        }
    }
}
