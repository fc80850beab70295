/*
 * Plays one-shot Lottie animations as overlays on this FrameLayout. Each showAnimation call
 * inflates a fresh animation view, adds it as a child and attaches a listener. When the animation
 * ends, the view is removed and the optional onEnd callback runs. isAnimating is a single flag
 * shared by every call: it is set on show and on start, and cleared on end or cancel.
 */
package lib.wordbit.utils

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import lib.wordbit.R

class LottieAnimationContainer(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    
    var isAnimating = false

    fun showAnimation(
        useDiamond: Boolean = false,
        speed: Float = 1f,
        onEnd: (() -> Unit)? = null,
    ) {
        val anim = layoutInflater.inflate(R.layout.layout_lottie_anim, this, false) as LottieAnimationView

        isAnimating = true

        anim.speed = speed
        if (useDiamond) {
            anim.setAnimation(R.raw.lottie_5_diamond)
        }

        addView(anim)

        anim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false

                anim.removeAllAnimatorListeners()
                removeView(anim)

                onEnd?.invoke()
            }

            // A cancelled animation only clears the flag. Its view stays attached, and onEnd does
            // not run from here.
            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }
        })
    }
}
