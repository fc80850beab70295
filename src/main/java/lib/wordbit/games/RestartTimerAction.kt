/*
 * Restarts the countdown by resetting it first and then resuming it, so it runs again from its
 * reset state.
 */
package lib.wordbit.games

class RestartTimerAction(private val activity: AlphaCrossActivity) : () -> Unit {
    override fun invoke() {
        activity.countDownTimerCustom.reset()
        activity.countDownTimerCustom.resume()
    }
}
