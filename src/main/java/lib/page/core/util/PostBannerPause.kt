package lib.page.core.util

import kotlinx.coroutines.delay
import lib.page.core.BannerControlEvent
import lib.page.core.BaseActivity2
import lib.page.core.ru2

internal suspend fun BottomSheetGalleryPicker2.postBannerPause() {
    // Captured before the delay, so the event goes to the activity held at call time even if the
    // picker detaches meanwhile.
    val context = activity
    delay(1000)
    if (context is BaseActivity2) {
        ru2.c().l(BannerControlEvent(context, BannerControlEvent.Action.BannerPause.BANNER_PAUSE))
    }
}
