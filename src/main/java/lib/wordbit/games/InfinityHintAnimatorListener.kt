package lib.wordbit.games

import android.animation.Animator

class InfinityHintAnimatorListener(val activity: AlphaCrossInfinityActivity,
                           private val flags: Array<Boolean>,
                           private val index: Int
): Animator.AnimatorListener {

    /**
     * Cancel and end both mark this slot done, so a cut-short animation still releases the waiting
     * loop.
     */
    override fun onAnimationCancel(animator: Animator) {
        this.flags[index] = true
    }

    override fun onAnimationEnd(animator: Animator) {
        this.flags[index] = true
    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {
        activity.soundPoolManager.play(SoundEffect.SoundEffectType.Point_hint)
    }
}
