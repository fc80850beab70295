/*
 * When invoked, restarts the activity's ad controller if it has one, then resumes its countdown
 * timer.
 */
package lib.wordbit.games

class AdAndTimerReleaser(
    private val activity: AlphaCrossReviewInfinityActivity
) : (() -> Unit) {
    override fun invoke() {
        activity.adController?.start(activity)
        activity.countDownTimerCustom.resume()

    }
}
