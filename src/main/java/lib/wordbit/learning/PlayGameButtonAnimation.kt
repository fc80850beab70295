package lib.wordbit.learning

import lib.page.core.AppSettings
import lib.page.core.LottieHelper

suspend fun animatePlayGameButton(fragment: LearnFragment, count: Int) {
    // Counts as registered only when a non-empty Google account is stored; null or empty skips the
    // animation.
    val isDeviceRegistered = AppSettings.getConfig().googleAccount?.isNotEmpty() == true
    if (isDeviceRegistered) {
        fragment._binding?.btnPlayGame?.let { btn -> LottieHelper.playTo(btn, count) }
    }
}
