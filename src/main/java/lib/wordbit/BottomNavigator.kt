/*
 * Forms the bar under the learning card: its previous and next buttons forward moves to an
 * ItemController, and its slide track reports start, finish or cancel to a SliderListener. Both
 * targets are set after construction and may be null, in which case clicks only log and a short
 * slide only resets. Whether a slide finishes depends on the last position reported before it
 * ends, carried between callbacks in pastThreshold, or on the slider finishing by itself.
 */
package lib.wordbit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import lib.page.core.SliderListener
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.ui.slidetounlock.SlideListener
import lib.page.core.util.EventLogger
import lib.wordbit.ItemController.MoveType
import lib.wordbit.databinding.NavigatorMainBinding

/**
 * The bar under the learning card: previous and next buttons that move the card through its
 * ItemController, and the slide-to-unlock track that closes the card over the lock screen.
 */
class BottomNavigator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the listeners set in init can
     * already use it.
     */
    val binding: NavigatorMainBinding = NavigatorMainBinding.inflate(LayoutInflater.from(context), this, true)
    private var itemController: ItemController? = null
    private var sliderListener: SliderListener? = null

    /** A slide counts once the handle passes 70% of the track. */
    private var pastThreshold = false

    init {
        binding.buttonPrev.setOnClickListener {
            EventLogger.sendEventLog("action_click_prev")
            itemController?.subscribeItem(MoveType.PREV)
        }
        binding.buttonNext.setOnClickListener {
            EventLogger.sendEventLog("action_click_next")
            itemController?.subscribeItem(MoveType.NEXT)
        }
        binding.layoutSlider.addSlideListener(object : SlideListener {
            override fun onSlideStart(slider: SlideLayout) {
                binding.bgSliderThumb.isPressed = true
                sliderListener?.onSlideChange(SliderListener.SlideState.STATE_START)
            }

            override fun onSlideChanged(slider: SlideLayout, finalPosition: Float) {
                // Only the latest position counts: sliding past 0.7 and back to 0.5 ends up false.
                pastThreshold = finalPosition > 0.7
            }

            override fun onSlideDone(slider: SlideLayout, autoFinishing: Boolean) {
                binding.bgSliderThumb.isPressed = false
                if (pastThreshold || autoFinishing) {
                    sliderListener?.onSlideChange(SliderListener.SlideState.STATE_FINISH)
                } else {
                    // Returns the handle to the start before the listener hears that the slide was
                    // cancelled.
                    slider.reset()
                    sliderListener?.onSlideChange(SliderListener.SlideState.STATE_CANCEL)
                }
                // Cleared so the next slide starts below the threshold.
                pastThreshold = false
            }
        })
    }

    fun setItemController(itemController: ItemController) {
        this.itemController = itemController
    }

    fun setSliderListener(listener: SliderListener) {
        sliderListener = listener
    }

    /**
     * Enables or disables both buttons together.
     */
    fun setPrevNextEnable(enable: Boolean) {
        binding.buttonPrev.isEnabled = enable
        binding.buttonNext.isEnabled = enable
    }

    /** onCover: the bar sits on the cover sheet, whose selectors draw it in the activated state. */
    fun setNavTheme(onCover: Boolean) {
        binding.buttonPrev.isActivated = onCover
        binding.buttonNext.isActivated = onCover
        binding.bgSliderThumb.isActivated = onCover
    }
}
