package lib.page.core

import android.app.Activity
import android.os.Build

object ScreenUtils {
    /** True when the screen has a display cutout (notch) over this activity's window. */
    @JvmStatic
    fun hasNotchScreen(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= 28 && activity.window.decorView.rootWindowInsets?.displayCutout != null
}
