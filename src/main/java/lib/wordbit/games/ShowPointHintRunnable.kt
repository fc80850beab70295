/*
 * Calls showPointHint(false), then one second later runs the step that restarts the countdown
 * timer.
 */
package lib.wordbit.games

class ShowPointHintRunnable(private val activity: AlphaCrossActivity) : Runnable {
    override fun run() {
        activity.showPointHint(false)

        activity.handler.postDelayed(PointHintDelayRunnable(activity), 1000)
    }
}
