package lib.page.core

import android.content.Context

/**
 * EventBus event that pauses or restarts the banner ad of the screen in [context].
 */
class BannerControlEvent(val context: Context, val action: Action) {
    interface Action {
        enum class BannerPause : Action { BANNER_PAUSE, BANNER_START }
    }
}
