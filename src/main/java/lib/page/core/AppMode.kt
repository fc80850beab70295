package lib.page.core

import android.content.pm.ApplicationInfo

/**
 * Whether the app runs as a debuggable build.
 */
object AppMode {
    fun isDebug(): Boolean =
        (AppContext.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
