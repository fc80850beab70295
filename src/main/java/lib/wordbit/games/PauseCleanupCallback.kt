/*
 * Resumes play after a pause by restarting the ad controller, if one exists, and resuming the
 * countdown timer.
 */
package lib.wordbit.games

class PauseCleanupCallback(private val activity: AlphaCrossReviewInfinityActivity) : () -> Unit {
    override fun invoke() {
        activity.adController?.start(activity)
        activity.countDownTimerCustom.resume()
    }
}
