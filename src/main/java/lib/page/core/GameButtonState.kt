package lib.page.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * How many times the play-game button at the bottom of the delivery screens pulses when a screen
 * starts: 0 until a delivery screen has been shown, then 1.
 */
object GameButtonState {
    private val pulses = MutableStateFlow(0)

    fun flow(): StateFlow<Int> = pulses

    fun onShown() {
        pulses.value = 1
    }
}
