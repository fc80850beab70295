package lib.page.core

/** Follows the slide-to-unlock handle of the learning card's navigator. */
interface SliderListener {
    enum class SlideState {
        STATE_START,
        STATE_FINISH,
        STATE_CANCEL
    }

    fun onSlideChange(slideState: SlideState)
}
