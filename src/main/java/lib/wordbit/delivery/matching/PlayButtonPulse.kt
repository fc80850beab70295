package lib.wordbit.delivery.matching

import lib.page.core.pulse

class PlayButtonPulse(
    private val activity: MatchingGameActivity
) {

    suspend operator fun invoke(repeat: Int) {
        // The button pulses the given repeat count.
        activity.binding.containerBottom.btnPlayGame.pulse(repeat)
    }
}
