package lib.page.core

import android.content.Context

/** Whether the game rewards (XP) are in use, which the reward tooltips and toasts follow. */
object XpSettings {
    @JvmStatic
    fun useXp(context: Context): Boolean = AppSettings.getConfig().isGameEnabled
}
