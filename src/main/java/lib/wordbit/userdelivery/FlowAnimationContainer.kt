/*
 * Hosts short-lived Lottie overlays: each addLottieItem call adds a new view pinned to the top
 * end, and AnimationEndListener removes that view again when its animation ends.
 */
package lib.wordbit.userdelivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import lib.wordbit.R

class FlowAnimationContainer(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun addLottieItem() {
        layoutInflater.inflate(R.layout.layout_lottie_item, this, false).also {
            val layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, height - 50)
            layoutParams.addRule(ALIGN_PARENT_END)
            layoutParams.addRule(ALIGN_PARENT_TOP)
            addView(it, layoutParams)
            (it as LottieAnimationView).addAnimatorListener(AnimationEndListener(it, this))
        }
    }
}
