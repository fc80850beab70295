/*
 * Waits one second, then posts a banner pause event on the default EventBus if the picker's
 * activity is a BaseActivity2.
 */
package lib.page.core.util

import kotlinx.coroutines.delay
import lib.page.core.BannerControlEvent
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.EventBus

internal suspend fun BottomSheetGalleryPicker2.postBannerPause() {
    // The activity is read before the delay, so later detachment does not change the target.
    val context = activity
    delay(1000)
    if (context is BaseActivity2) {
        EventBus.getDefault().post(BannerControlEvent(context, BannerControlEvent.Action.BannerPause.BANNER_PAUSE))
    }
}
