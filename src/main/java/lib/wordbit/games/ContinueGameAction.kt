/*
 * Resumes play: starts the ad controller if one is set, then resumes the countdown.
 */
package lib.wordbit.games

class ContinueGameAction(private val activity: AlphaCrossInfinityActivity) : () -> Unit {
    override fun invoke() {
        activity.adController?.start(activity)
        activity.countDownTimerCustom.resume()
    }
}
