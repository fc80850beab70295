/*
 * Starts the activity's ad controller when present, then resumes the countdown timer.
 */
package lib.wordbit.games

class AdAndTimerStopAction(
    private val activity: AlphaCrossActivity
) : Function0<Unit> {
    override operator fun invoke() {
        activity.adController?.start(activity)
        activity.countDownTimerCustom.resume()
    }
}
