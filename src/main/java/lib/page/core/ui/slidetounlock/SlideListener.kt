package lib.page.core.ui.slidetounlock

/** Follows a drag of a SlideLayout's handle. */
interface SlideListener {
    fun onSlideStart(slider: SlideLayout)

    /** finalPosition runs from 0 (start) to 1 (end of the track). */
    fun onSlideChanged(slider: SlideLayout, finalPosition: Float)

    /** The handle was let go; autoFinishing when it was past the end of the track. */
    fun onSlideDone(slider: SlideLayout, autoFinishing: Boolean)
}
