package lib.page.core.util

import android.app.ActivityManager
import android.content.Context

/** True while none of the app's screens is in the foreground. */
fun isBackground(context: Context): Boolean {
    val state = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(state)
    return state.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}
