/*
 * Calls showPointHint with false and an action that resets and resumes the countdown timer.
 */
package lib.wordbit.games

class PointHintDelayRunnable(private val activity: AlphaCrossActivity) : Runnable {
    override fun run() {
        activity.showPointHint(false, RestartTimerAction(activity))
    }
}
