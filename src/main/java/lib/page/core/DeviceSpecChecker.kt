/*
 * Rates the device 0 when Android reports it as low-RAM, otherwise 1.
 */
package lib.page.core

import android.app.ActivityManager
import android.content.Context

object DeviceSpecChecker {
    fun getSpecLevel(context: Context): Int =
        if ((context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice) 0 else 1
}
