/*
 * Restarts the activity's ad controller, if any, and resumes its countdown timer.
 */
package lib.wordbit.games

internal class TutorialDismissAction(
    private val activity: AlphaCrossInfinityActivity,
) : () -> Unit {
    override operator fun invoke() {
        activity.adController?.start(activity)
        activity.countDownTimerCustom.resume()
    }
}
