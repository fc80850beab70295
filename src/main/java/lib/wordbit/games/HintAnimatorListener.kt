/*
 * Tracks one hint animation: it plays the point-hint sound on start and sets its slot in the
 * shared flag array to true on end or cancel.
 */
package lib.wordbit.games

class HintAnimatorListener(
    private val activity: AlphaCrossActivity,
    private val flags: Array<Boolean>,
    private val index: Int
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {
        activity.soundPoolManager.play(SoundPoolManager.SoundEffectType.Point_hint)
    }

    override fun onAnimationEnd(animation: android.animation.Animator) {
        flags[index] = true
    }

    override fun onAnimationCancel(animation: android.animation.Animator) {
        // Cancel also sets the flag, so a cancelled animation still counts as done and a loop
        // waiting for every flag to be true can stop.
        flags[index] = true
    }

    override fun onAnimationRepeat(animation: android.animation.Animator) {
        // no-op
    }
}
