package lib.wordbit.games

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.R
import lib.page.core.util.CLog
import lib.page.core.DeviceSpecChecker

class WordbitLottieView : LottieAnimationView {


    private var _isLowSpecDevice = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LottieAnimationView, 0, 0
        ).apply {
            try {

                // Spec level 0 marks a low-spec device; only that level disables animations.
                _isLowSpecDevice = DeviceSpecChecker.getSpecLevel(context) == 0

                // Low-spec devices must not start an auto-playing animation
                val autoPlay = getBoolean(R.styleable.LottieAnimationView_lottie_autoPlay, false)
                // The cancel is posted because autoplay starts during construction, so it must run
                // after the base setup has finished.
                if (_isLowSpecDevice && autoPlay) {
                    post { cancelAnimation() }
                }
            } finally {
                recycle()
            }
        }
    }




    /**
     * On low-spec devices any play request is turned into a cancel, so no frames run.
     */
    override fun playAnimation() {

        CLog.d("DEVX_LOTTIE", "CANCEL START")
        if(!_isLowSpecDevice) {
            super.playAnimation()
        }else {
            cancelAnimation()
        }
    }

    /**
     * Resume is guarded the same way, or a paused animation could restart on a low-spec device.
     */
    override fun resumeAnimation() {

        CLog.d("DEVX_LOTTIE", "CANCEL START")
        if(!_isLowSpecDevice){
            super.resumeAnimation()
        }else {
            cancelAnimation()
        }
    }

}
