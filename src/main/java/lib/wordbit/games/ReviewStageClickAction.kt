/*
 * Click callback for the review stage: it logs an event, then shows a forced native ad with the
 * review launch as its after-work callback.
 */
package lib.wordbit.games

import lib.page.core.util.EventLogger

class ReviewStageClickAction(
    private val activity: AlphaCrossInfinityActivity
) : Function0<Unit> {
    override fun invoke() {
        EventLogger.sendEventLog("word_search_infinite_go_review_stage")
        activity.showNativeAd("game_choose_move", force = true, afterWork = ReviewLaunchAction(activity))
    }
}
