/*
 * Hides the hammer hint and hammer smash containers, then calls the optional callback once; with a
 * null callback it only hides them.
 */
package lib.wordbit.games

class HideHammerHintCoroutine(
    private val activity: AlphaCrossActivity,
    private val callback: (() -> Unit)?
) {
    suspend fun run() {
        activity.binding.hammerHintContainer.setVisibility(android.view.View.GONE)
        activity.binding.hammerSmashContainer.setVisibility(android.view.View.GONE)

        if (callback != null) {
            callback.invoke()
        }
    }
}
