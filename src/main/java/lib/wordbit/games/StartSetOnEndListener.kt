/*
 * Chains animations: when the listened animation ends, it starts the given AnimatorSet.
 */
package lib.wordbit.games

class StartSetOnEndListener(
    private val animatorSet: android.animation.AnimatorSet
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        animatorSet.start()
    }
}
